/*
 * Carries the four arguments a navigation destination receives (title, description, image resource
 * id and button label) and converts them to and from a Bundle or a SavedStateHandle. Both writers
 * and both readers use the keys "title", "desc", "image_res" and "button_text", so what one side
 * writes the other reads back. On reading, a missing key falls back to the constructor default,
 * while a key that is present but holds null throws IllegalArgumentException.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LockFragmentArgs(
  public val title: String = "",
  public val desc: String = "",
  public val imageRes: Int = 0,
  public val buttonText: String = "0"
) : NavArgs {
  /**
   * Keys here must match those read in fromBundle; renaming one side alone would make the reader
   * quietly fall back to the default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("desc", this.desc)
    result.putInt("image_res", this.imageRes)
    result.putString("button_text", this.buttonText)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("desc", this.desc)
    result.set("image_res", this.imageRes)
    result.set("button_text", this.buttonText)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LockFragmentArgs {
      // Points any unparcelling the bundle does at this class's loader before any value is read.
      bundle.classLoader = LockFragmentArgs::class.java.classLoader
      val __title : String
      // containsKey separates an absent key from one holding null: absent gives "",
      // present-but-null throws.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      val __desc : String
      if (bundle.containsKey("desc")) {
        __desc = bundle.getString("desc") ?:
            throw IllegalArgumentException("Argument \"desc\" is marked as non-null but was passed a null value.")
      } else {
        __desc = ""
      }
      val __imageRes : Int
      if (bundle.containsKey("image_res")) {
        // Bundle.getInt returns 0 when the key holds a value of another type, so that case reads
        // as 0 instead of failing.
        __imageRes = bundle.getInt("image_res")
      } else {
        __imageRes = 0
      }
      val __buttonText : String
      if (bundle.containsKey("button_text")) {
        __buttonText = bundle.getString("button_text") ?:
            throw IllegalArgumentException("Argument \"button_text\" is marked as non-null but was passed a null value.")
      } else {
        // Falls back to "0", the same default the constructor uses, so an absent key and a
        // no-argument construction agree.
        __buttonText = "0"
      }
      return LockFragmentArgs(__title, __desc, __imageRes, __buttonText)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LockFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __desc : String?
      if (savedStateHandle.contains("desc")) {
        __desc = savedStateHandle["desc"]
        if (__desc == null) {
          throw IllegalArgumentException("Argument \"desc\" is marked as non-null but was passed a null value")
        }
      } else {
        __desc = ""
      }
      val __imageRes : Int?
      if (savedStateHandle.contains("image_res")) {
        // Unlike fromBundle, the int is read as a nullable Int, so a stored null is rejected here
        // instead of turning into 0.
        __imageRes = savedStateHandle["image_res"]
        if (__imageRes == null) {
          throw IllegalArgumentException("Argument \"image_res\" of type integer does not support null values")
        }
      } else {
        __imageRes = 0
      }
      val __buttonText : String?
      if (savedStateHandle.contains("button_text")) {
        __buttonText = savedStateHandle["button_text"]
        if (__buttonText == null) {
          throw IllegalArgumentException("Argument \"button_text\" is marked as non-null but was passed a null value")
        }
      } else {
        __buttonText = "0"
      }
      // Arguments are passed by position and must follow the constructor order: title, desc,
      // imageRes, buttonText.
      return LockFragmentArgs(__title, __desc, __imageRes, __buttonText)
    }
  }
}
