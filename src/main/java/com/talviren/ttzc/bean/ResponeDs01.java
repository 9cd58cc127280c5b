/*
 * The body BaseRespone holds, under its own type; it adds no fields.
 */
package com.talviren.ttzc.bean;

public class ResponeDs01 extends BaseRespone {
}
