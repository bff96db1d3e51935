package com.dorlelio.eduzerpayment;

/**
 * A utility class to map field id ( {@link androidx.databinding.Bindable#value()}) to variables in your
 * classes. This is used if you provide a variable id in your bindings within a layout file. You
 * can access the values within the BR class if you need a unique identifier.
 */
public class BR {
  /**
   * Id 0 is reserved for _all, so every other binding variable id starts at 1.
   */
  public static final int _all = 0;
  public static final int viewModel = 1;
}
