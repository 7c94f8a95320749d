package ua.org.selrilin.compass;

// This class is automatically generated, any modifications to this file will be overwritten
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
