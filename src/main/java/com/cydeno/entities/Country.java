package com.cydeno.entities;

/**
 * Enum class for country codes.
 */
public enum Country {
  /**
   * Order matters: CountryDocumentType parcels these by ordinal.
   */
  ALL,
  AR,
  BO,
  BR,
  CU,
  CL,
  CO,
  CR,
  DO,
  SV,
  EC,
  GT,
  HN,
  MX,
  NI,
  PA,
  PE,
  PR,
  PY,
  UY,
  VE
}
