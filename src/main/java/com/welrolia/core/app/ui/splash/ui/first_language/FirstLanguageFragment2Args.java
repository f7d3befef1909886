/*
 * Holds the three navigation arguments of FirstLanguageFragment2 (a non-null language string and
 * the ints position and offset) in one untyped map. fromBundle and fromSavedStateHandle read and
 * check them, and the getters cast them back. toBundle and toSavedStateHandle write them out under
 * the same keys. Instances have no setters. Changes go through Builder, which copies the map and
 * yields a new instance.
 */
package com.welrolia.core.app.ui.splash.ui.first_language;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FirstLanguageFragment2Args implements NavArgs {
  /**
   * Keys are "language", "position" and "offset". The values are a String and boxed Integers, and
   * the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  private FirstLanguageFragment2Args() {
  }

  @SuppressWarnings("unchecked")
  private FirstLanguageFragment2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FirstLanguageFragment2Args fromBundle(@NonNull Bundle bundle) {
    FirstLanguageFragment2Args __result = new FirstLanguageFragment2Args();
    // Set before any value is read, so anything stored in the Bundle is unparcelled with this
    // app's class loader.
    bundle.setClassLoader(FirstLanguageFragment2Args.class.getClassLoader());
    if (bundle.containsKey("language")) {
      String language;
      language = bundle.getString("language");
      // getString also returns null when the key holds a value of another type, so this check
      // rejects wrongly typed values as well as null ones.
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("language", language);
    } else {
      throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position;
      // Bundle.getInt gives 0 when the key holds a non-int value, so a wrongly typed position
      // quietly becomes 0.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("offset")) {
      int offset;
      offset = bundle.getInt("offset");
      __result.arguments.put("offset", offset);
    } else {
      throw new IllegalArgumentException("Required argument \"offset\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FirstLanguageFragment2Args fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Works like fromBundle, but reads from a SavedStateHandle, so no class loader step is needed.
    // A missing key throws in the same way.
    FirstLanguageFragment2Args __result = new FirstLanguageFragment2Args();
    if (savedStateHandle.contains("language")) {
      String language;
      language = savedStateHandle.get("language");
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("language", language);
    } else {
      throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("position")) {
      int position;
      position = savedStateHandle.get("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("offset")) {
      int offset;
      offset = savedStateHandle.get("offset");
      __result.arguments.put("offset", offset);
    } else {
      throw new IllegalArgumentException("Required argument \"offset\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLanguage() {
    // Every instance that leaves this class holds all three keys, so the casts in these getters
    // find a value.
    return (String) arguments.get("language");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public int getOffset() {
    return (int) arguments.get("offset");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("language")) {
      String language = (String) arguments.get("language");
      __result.putString("language", language);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    if (arguments.containsKey("offset")) {
      int offset = (int) arguments.get("offset");
      __result.putInt("offset", offset);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle under the same keys that fromSavedStateHandle reads, so the two methods
    // round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("language")) {
      String language = (String) arguments.get("language");
      __result.set("language", language);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
    }
    if (arguments.containsKey("offset")) {
      int offset = (int) arguments.get("offset");
      __result.set("offset", offset);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FirstLanguageFragment2Args that = (FirstLanguageFragment2Args) object;
    if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
      return false;
    }
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("offset") != that.arguments.containsKey("offset")) {
      return false;
    }
    if (getOffset() != that.getOffset()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with 31 as multiplier, in the same field order as equals. For ("en", 2,
    // 0): "en".hashCode() is 3241, so 31+3241=3272, then 31*3272+2=101434, then
    // 31*101434+0=3144454.
    int result = 1;
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + getOffset();
    return result;
  }

  @Override
  public String toString() {
    return "FirstLanguageFragment2Args{"
        + "language=" + getLanguage()
        + ", position=" + getPosition()
        + ", offset=" + getOffset()
        + "}";
  }

  /**
   * Changes arguments without changing an existing instance. Each build wraps a copy of the
   * builder's current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here never change the original.
     */
    public Builder(FirstLanguageFragment2Args original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String language, int position, int offset) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      this.arguments.put("position", position);
      this.arguments.put("offset", offset);
    }

    @NonNull
    public FirstLanguageFragment2Args build() {
      // The constructor copies the map, so this builder can be changed again and built many times.
      // Every result is its own snapshot.
      FirstLanguageFragment2Args result = new FirstLanguageFragment2Args(arguments);
      return result;
    }

    @NonNull
    public FirstLanguageFragment2Args.Builder setLanguage(@NonNull String language) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @NonNull
    public FirstLanguageFragment2Args.Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public FirstLanguageFragment2Args.Builder setOffset(int offset) {
      this.arguments.put("offset", offset);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLanguage() {
      return (String) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public int getOffset() {
      return (int) arguments.get("offset");
    }
  }
}
