/*
 * Supplies hashCode, equals and toString to IntObjectMap implementations by walking their
 * iterator. The iterator exposes the key and value at its position and moves on with advance.
 */
package targeting2;

import java.util.Objects;
import java.util.StringJoiner;

public abstract class MapBase implements IntObjectMap {
	public int hashCode() {
		int hashCode = 0;
		IntObjectIterator iterator = this.iterator();

		while (iterator.hasNext()) {
			// Summing per-entry hashes makes the result independent of iteration order; the int
			// key is boxed to an Integer, whose hash is the key itself.
			hashCode +=
					Objects.hashCode(iterator.key()) ^ Objects.hashCode(iterator.value());
			iterator.advance();
		}

		return hashCode;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof IntObjectMap)) {
			return false;
		} else {
			IntObjectMap objectMap = (IntObjectMap) o;
			// Counts are compared first, so the entry loop only needs to check this map's keys.
			if (objectMap.count() != this.count()) {
				return false;
			} else {
				IntObjectIterator iterator = this.iterator();

				while (iterator.hasNext()) {
					int key = iterator.key();
					Object affinity;
					if ((affinity = iterator.value()) == null) {
						// A null value matches only when the other map holds the key with null as
						// well, because get also returns null for absent keys.
						if (objectMap.get(key) != null ||
								!objectMap.containsKey(key)) {
							return false;
						}
					} else if (!affinity.equals(objectMap.get(key))) {
						return false;
					}

					iterator.advance();
				}

				return true;
			}
		}
	}

	public String toString() {
		StringJoiner joiner = new StringJoiner(", ", "{", "}");
		IntObjectIterator iterator = this.iterator();

		while (iterator.hasNext()) {
			joiner.add(
					String.format("%d=%s", Integer.valueOf(iterator.key()), iterator.value())
			);
			iterator.advance();
		}

		return joiner.toString();
	}
}
