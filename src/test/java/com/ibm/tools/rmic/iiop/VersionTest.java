/*
 * Checks that Version prints its banner and, with the com.ibm.rmi classes present, reports the
 * run-time as loadable and compatible; a class loader that hides those classes makes it report
 * absence, a null build level and major version zero.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest
{
  @Test
  public void mainPrintsFullVersion()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush pushes printed text into the buffer before it is read.
    System.setOut(new PrintStream(bytes, true));
    try {
      Version.main(new String[0]);
    } finally {
      // Restoring in finally keeps later tests printing to the console even if main throws.
      System.setOut(out);
    }
    assertEquals("IBM Compiler for RMI over IIOP build orb626ifx-20150219.00 (IX90162)", bytes.toString().trim());
  }

  @Test
  public void runtimePresentIsCompatible()
  {
    assertTrue(Version.runtimeIsLoadable());
    assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
    assertTrue(Version.runtimeAndToolsAreCompatible());
  }

  @Test
  public void runtimeAbsentIsIncompatible() throws Exception
  {
    URL code = Version.class.getProtectionDomain().getCodeSource().getLocation();
    // With a null parent, classes come only from Version's own code location, so this loader
    // defines a separate copy of Version.
    ClassLoader loader = new URLClassLoader(new URL[] { code }, null)
    {
      @Override
      protected Class<?> findClass(String name) throws ClassNotFoundException
      {
        // Refusing every com.ibm.rmi class makes the run-time appear missing to that copy.
        if (name.startsWith("com.ibm.rmi.")) throw new ClassNotFoundException(name);
        return super.findClass(name);
      }
    };
    Class<?> c = Class.forName(Version.class.getName(), true, loader);
    assertEquals(false, call(c, "runtimeIsLoadable"));
    assertNull(call(c, "getRuntimeBuildLevel"));
    assertEquals((short) 0, call(c, "getRuntimeVersionMajor"));
    assertEquals(false, call(c, "runtimeAndToolsAreCompatible"));
  }

  private static Object call(Class<?> c, String name) throws Exception
  {
    // Reflection is needed because the copy is a different class from Version, and primitive
    // results come back boxed, hence comparing with (short) 0.
    return c.getMethod(name).invoke(null);
  }
}
