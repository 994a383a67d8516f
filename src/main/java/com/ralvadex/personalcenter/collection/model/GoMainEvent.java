/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.ralvadex.personalcenter.collection.model;

public class GoMainEvent {
}
