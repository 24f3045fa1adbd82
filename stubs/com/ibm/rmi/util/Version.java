/* Stand-in for the IBM ORB run-time class of this name, which is not part of this project. */
package com.ibm.rmi.util;

public class Version
{
  /** @return The build level of the run-time */
  public static String getBuildLevel()
  {
    return "stand-in ORB run-time";
  }

  /** @return The major version of the run-time */
  public static short getVersionMajor()
  {
    return PartnerVersionUtil.ORB_MAJOR;
  }
}
