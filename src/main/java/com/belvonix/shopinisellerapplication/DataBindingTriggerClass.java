package com.belvonix.shopinisellerapplication;

/**
 * Empty stub class used by data binding code generation.
 */
public class DataBindingTriggerClass {
}
