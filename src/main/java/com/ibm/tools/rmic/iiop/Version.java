package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

public class Version
{
  public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";
  public static final String BUILD = getBuildId();


  /**
   * BUILD must stay declared above FULL; statics initialize in text order, so moving it below
   * would build FULL with a null BUILD.
   */
  public static final String FULL = PROJECT_NAME + " build "+BUILD;

  /** A string containing the build level of the com.ibm.rmi code, or null
 if that code is not available at runtime. */
  private static String runtimeBuildLevel;


  /** Helper method for assigning variable "BUILD". */
  private static String getBuildId()
  {
    return "orb626ifx-20150219.00 (IX90162)";
  }

  /**
 * @return A human-readable string representing the version
 **/ public static String asString()
  {
    return FULL;
  }

  /**
 * @return A string representing the build level
 **/ public static String getBuildLevel()
  {
    return BUILD;
  }

  /**
 * @return A string representing the build level of the RunTime code.  See
   * {@link #runtimeIsLoadable()} to test for the existence of com.ibm.rmi.
 **/ public static String getRuntimeBuildLevel()
  {
    return runtimeBuildLevel;
  }

  /**
   * @return true if the com.ibm.rmi code is available in this JVM.
   * @see #getRuntimeBuildLevel()
   */
  public static boolean runtimeIsLoadable()
  {
    return (null != runtimeBuildLevel);
  }


  /** Returns true iff the tools and run-time major versions match */
  public static boolean runtimeAndToolsAreCompatible()
  {
    // When com.ibm.rmi is absent the runtime major stays zero, so this is false unless the tools
    // major is also zero.
    return (runtimeVersionMajor == inlineVersionMajor);
  }


  /**
   * This initializer must stay above the static block, which runs later and overwrites it; placed
   * after, it would reset the runtime major to zero.
   */
  private static short runtimeVersionMajor = 0;

  /** The major version of the tools */
  private static short inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR;



  /** Returns the first dotted-decimal of the version.
   **/
  public static short getVersionMajor()
  {
    return inlineVersionMajor;
  }



  /** Returns the first dotted-decimal of the run-time version.
      Returns zero if the version cannot be determined. */
  public static short getRuntimeVersionMajor()
  {
    return runtimeVersionMajor;
  }

  static {
    // A missing class leaves the build level null, which runtimeIsLoadable reports as unavailable.
    try {
      // don't need the return value...
      Class.forName("com.ibm.rmi.util.Version");

      // implies we got the class, no need to be nested in the inner
      // try block
      try{
        runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
      }catch( NoSuchMethodError nsme ) {
        // The class loaded, so a non-null placeholder keeps runtimeIsLoadable true.
        runtimeBuildLevel = "unknown";
      }

      // a runtime without getVersionMajor() leaves the major version at zero
      try {
        runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
      } catch( NoSuchMethodError nsme2 ) {
        // not reported as an exception
      }

    } catch ( ClassNotFoundException cnfe ) {
      runtimeBuildLevel     = null;
    }
  }



  /**
   * Print the full version string
   */
  public static void main( String[] args )
  {
    System.out.println( FULL );
  }

}
