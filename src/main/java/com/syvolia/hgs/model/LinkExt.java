package com.syvolia.hgs.model;

/**
 * A link of the model between two endpoints, its A end and its B end.
 */
public class LinkExt extends AbstractAttributedEntity implements Link {

	private final Long aEnd;
	private final Long bEnd;
	private final ModelKey aEndKey;
	private final ModelKey bEndKey;

	/**
	 * Adds this link's key to the link keys of both endpoints.
	 */
	public LinkExt(Long id, EndpointExt aEnd, EndpointExt bEnd, String datasource, String foreignSourceId) {
		super(id, datasource, foreignSourceId);
		this.aEnd = aEnd.getId();
		this.bEnd = bEnd.getId();
		this.aEndKey = aEnd.getKey();
		this.bEndKey = bEnd.getKey();
		aEnd.getLinkKeys().add(getKey());
		bEnd.getLinkKeys().add(getKey());
	}

	/**
	 * Returns the id of the A end's endpoint.
	 */
	public Long getaEnd() {
		return aEnd;
	}

	/**
	 * Returns the id of the B end's endpoint.
	 */
	public Long getbEnd() {
		return bEnd;
	}

	@Override
	public ModelKey getAEndKey() {
		return aEndKey;
	}

	@Override
	public ModelKey getBEndKey() {
		return bEndKey;
	}
}
