package com.progamma.is;

/**
 * Stand-in for the com.progamma runtime: its global helpers, here only ClassWithPackage.
 */
public class Glb
{
  // True when the class stands in a package
  public static boolean ClassWithPackage(Class c)
  {
    return c.getName().indexOf('.') >= 0;
  }
}
