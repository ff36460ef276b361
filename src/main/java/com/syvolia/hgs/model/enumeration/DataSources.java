package com.syvolia.hgs.model.enumeration;

/**
 * Well known values for sources of data
 */
public class DataSources {
  /**
   * Data from automatic interrogation
   */
  public static final String POSTULATED = "Postulated";

  /**
   * Data from hints to assist with merges
   */
  public static final String MERGE_HINT = "Merge_hint";

  /**
   * User added data
   */
  public static final String AD_HOC_ADDITION = "UserAdded";

  /**
   * Refinements to the model
   */
  public static final String REFINEMENT = "Refinement";
}
