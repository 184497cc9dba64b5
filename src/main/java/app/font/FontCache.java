package app.font;

import collection.BoundedCache;

public class FontCache {
  public static final FontCache INSTANCE = new FontCache();
  /**
   * Holds at most 20 assets.
   */
  public final BoundedCache<String, com.airbnb.lottie.d_2> cache = new BoundedCache<>(20);

  public static FontCache getInstance() {
    return INSTANCE;
  }

  public com.airbnb.lottie.d_2 get(String key) {
    // Null keys are never stored: get returns null for them and put ignores them.
    if (key == null) {
      return null;
    }
    return cache.get(key);
  }

  public void put(String key, com.airbnb.lottie.d_2 asset) {
    if (key == null) {
      return;
    }
    cache.put(key, asset);
  }
}
