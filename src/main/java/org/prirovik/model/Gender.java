/*
 * Two genders; ExamResult parcels them by ordinal, so order matters.
 */
package org.prirovik.model;

public enum Gender {
  MALE,
  FEMALE;

  private Gender() {
  }
}
