/*
 * Softly holds any object, valid while the collector has not cleared it.
 */
package app.util;

public class ObjectHolder extends ReferenceHolder<Object> {

	public ObjectHolder(Object object) {
		super(object);
	}

	@Override
	public boolean isValid() {
		return getReferent() != null;
	}
}
