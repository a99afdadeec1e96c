package com.progamma;

/**
 * Stand-in for the com.progamma runtime: a database connection (plain, no database).
 */
public class IDConnection
{
}
