/*
 * Builds navigation actions for moves away from FirstLanguageFragment. One action goes to
 * FirstLanguageFragment2 and carries language, position and offset. The other, noInternet, is
 * taken from the main graph. The action object keeps its arguments in a mutable map, and
 * getArguments turns them into a Bundle under the same keys that
 * FirstLanguageFragment2Args.fromBundle requires.
 */
package com.welrolia.core.app.ui.splash.ui.first_language;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrolia.core.app.MainNavGraphDirections;
import com.welrolia.core.app.R;

import java.util.HashMap;

public class FirstLanguageFragmentDirections {
  private FirstLanguageFragmentDirections() {
  }

  /**
   * Checks that language is not null and stores all three values, so getArguments always produces
   * a complete Bundle for the target fragment.
   */
  @NonNull
  public static ActionFirstLanguageFragmentToFirstLanguageFragment2 actionFirstLanguageFragmentToFirstLanguageFragment2(
      @NonNull String language, int position, int offset) {
    return new ActionFirstLanguageFragmentToFirstLanguageFragment2(language, position, offset);
  }

  /**
   * Reuses the graph-wide action, so every screen that offers it shares one destination and one
   * action ID.
   */
  @NonNull
  public static NavDirections noInternet() {
    return MainNavGraphDirections.noInternet();
  }

  public static class ActionFirstLanguageFragmentToFirstLanguageFragment2 implements NavDirections {
    /**
     * Keys "language", "position" and "offset" map to a String and boxed Integers. The getters and
     * getArguments cast them back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFirstLanguageFragmentToFirstLanguageFragment2(@NonNull String language,
        int position, int offset) {
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      this.arguments.put("position", position);
      this.arguments.put("offset", offset);
    }

    /**
     * Unlike the Args class, setters here change this action in place and return it for chaining.
     * An action that has already been handed on will see these changes.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setLanguage(
        @NonNull String language) {
      // Rejects null here as the constructor does, so language stays non-null.
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFirstLanguageFragmentToFirstLanguageFragment2 setOffset(int offset) {
      this.arguments.put("offset", offset);
      return this;
    }

    /**
     * Builds a new Bundle on each call. Because the constructor set all three keys, the Bundle
     * always holds language, position and offset, which is what
     * FirstLanguageFragment2Args.fromBundle needs.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("language")) {
        String language = (String) arguments.get("language");
        __result.putString("language", language);
      }
      if (arguments.containsKey("position")) {
        // Unboxes the stored Integer. The value is never null, since the constructor and
        // setPosition only store ints.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFirstLanguageFragmentToFirstLanguageFragment2 that = (ActionFirstLanguageFragmentToFirstLanguageFragment2) object;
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
      // The ID is part of identity, so equal arguments are not enough unless the actions also
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + getOffset();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFirstLanguageFragmentToFirstLanguageFragment2(actionId=" + getActionId() + "){"
          + "language=" + getLanguage()
          + ", position=" + getPosition()
          + ", offset=" + getOffset()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_firstLanguageFragment_to_firstLanguageFragment2;
    }
  }
}
