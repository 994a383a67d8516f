/*
 * Declares an empty result type with no fields or methods.
 */
package com.ralvadex.personalcenter.collection.model;

public class CollectionResult {
}
