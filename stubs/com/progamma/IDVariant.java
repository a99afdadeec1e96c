package com.progamma;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Stand-in for the com.progamma runtime: a value of any kind (String, number, Boolean, Date), or
 * none.
 */
public class IDVariant
{
  Object value; // null: no value

  public IDVariant()
  {
  }

  public IDVariant(long l)
  {
    value = l;
  }

  public IDVariant(String s)
  {
    value = s;
  }

  // Whole numbers are kept as Long, every other value as it is
  public static IDVariant convertObject(Object o)
  {
    IDVariant v = new IDVariant();
    v.value = (o instanceof Integer || o instanceof Short || o instanceof Byte) ? (Object)((Number)o).longValue() : o;
    return v;
  }

  public boolean booleanValue()
  {
    if (value instanceof Number)
      return ((Number)value).doubleValue() != 0;
    return Boolean.TRUE.equals(value);
  }

  public String stringValue()
  {
    return value == null ? "" : value.toString();
  }

  public int intValue()
  {
    if (value == null)
      return 0;
    return value instanceof Number ? ((Number)value).intValue() : Integer.parseInt(stringValue().trim());
  }

  /**
   * Numbers by value whatever their Java type, dates by instant, booleans, else strings. No value
   * equals no value and is below any other.
   */
  public int compareTo(IDVariant v, boolean CaseSensitive)
  {
    Object a = value, b = v.value;
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    if (a instanceof Number && b instanceof Number)
      return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
    if (a instanceof Date && b instanceof Date)
      return Long.compare(((Date)a).getTime(), ((Date)b).getTime());
    if (a instanceof Boolean && b instanceof Boolean)
      return ((Boolean)a).compareTo((Boolean)b);
    return CaseSensitive ? stringValue().compareTo(v.stringValue()) : stringValue().compareToIgnoreCase(v.stringValue());
  }

  public void set(IDVariant v)
  {
    value = v.value;
  }

  public String toString()
  {
    return stringValue();
  }
}
