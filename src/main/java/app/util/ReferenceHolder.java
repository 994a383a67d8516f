/*
 * Keeps a value behind a SoftReference that the collector may clear; subclasses decide what counts
 * as valid.
 */
package app.util;

import java.lang.ref.SoftReference;

public abstract class ReferenceHolder<T> {

	private SoftReference<T> reference;

	public ReferenceHolder(T t) {
		this.reference = new SoftReference<T>(t);
	}

	public T getReferent() {
		return reference.get();
	}

	public abstract boolean isValid();
}
