package com.garviria.school7363;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.garviria.school7363";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String JSON_LINK = "https://config.example/tag.json";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
