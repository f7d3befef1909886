package com.welrolia.core.app;

/**
 * A convenient class to expose only the binded variable ID's from the annotation processor
 */
public class BR {
  /**
   * Id 0 is reserved: notifying it marks every bound property changed.
   */
  public static final int _all = 0;
}
