/*
 * The body BaseRespone holds, under its own type; it adds no fields.
 */
package com.talviren.ttzc.bean;

public class ResponeFouLong extends BaseRespone {
}
