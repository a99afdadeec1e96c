package com.progamma;

import java.math.BigDecimal;

/**
 * Stand-in for the com.progamma runtime: its library of functions, here only Add.
 */
public class IDL
{
  // Sum of two numeric values, a whole number when both are whole
  public static IDVariant Add(IDVariant a, IDVariant b)
  {
    if (a.value instanceof Long && b.value instanceof Long)
      return new IDVariant((Long)a.value + (Long)b.value);
    return IDVariant.convertObject(new BigDecimal(a.stringValue()).add(new BigDecimal(b.stringValue())));
  }
}
