/*
 * Annual or sessional term; ExamResult parcels it by ordinal.
 */
package org.prirovik.model;

public enum Term {
  Annual,
  Sessional;

  private Term() {
  }
}
