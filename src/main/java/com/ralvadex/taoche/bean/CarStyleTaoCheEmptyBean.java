/*
 * An empty class: it holds no fields and exposes no methods.
 */
package com.ralvadex.taoche.bean;

public class CarStyleTaoCheEmptyBean {
}
