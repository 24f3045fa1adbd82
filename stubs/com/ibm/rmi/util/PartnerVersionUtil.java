/* Stand-in for the IBM ORB run-time class of this name, which is not part of this project. */
package com.ibm.rmi.util;

public class PartnerVersionUtil
{
  /** The major version of the ORB; a compile-time constant, inlined by the tools. */
  public static final short ORB_MAJOR = 6;
}
