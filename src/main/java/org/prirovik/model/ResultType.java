/*
 * Kinds of exam result, each with a fixed numeric code that can be looked up again through
 * Companion.fromCode. The parcel format in ExamResult uses ordinals, not these codes.
 */
package org.prirovik.model;

import java.util.NoSuchElementException;

public enum ResultType {
  INDIVIDUAL(0),
  ORGANIZATION(1),
  HIFZ(2),
  SECOND_LOOK(3);

  private final int code;

  ResultType(int code) {
    this.code = code;
  }

  public final int getCode() {
    return code;
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final ResultType fromCode(final int code) {
      // Linear scan over the four constants. For example, fromCode(2) returns HIFZ.
      for (ResultType type : ResultType.values()) {
        if (type.getCode() == code) {
          return type;
        }
      }
      // Any code outside 0 to 3 ends here.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
