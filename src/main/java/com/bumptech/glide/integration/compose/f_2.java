/*
 * Declares a contract built through nested a_2, with two s accessors and two calls taking a
 * trailing e_2.
 */
package com.bumptech.glide.integration.compose;

import I8.e_2;

import R8.s;

public interface f_2 {
  interface a_2 {

    f_2 build();
  }

  s a();

  s d();

  Object b(R8.a_2 load, e_2 $completion);

  Object c(e_2 $completion);
}
