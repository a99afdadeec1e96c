package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: the application's document helper (plain).
 */
public class IDDocHelper
{
}
