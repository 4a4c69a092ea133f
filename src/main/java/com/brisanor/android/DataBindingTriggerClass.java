/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brisanor.android;

public class DataBindingTriggerClass {

}
