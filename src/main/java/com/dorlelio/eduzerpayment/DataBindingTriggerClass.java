package com.dorlelio.eduzerpayment;

/**
 * Empty marker class generated alongside the data binding sources.
 */
public class DataBindingTriggerClass {}
