/*
 * Drives the password generator screen from the home launcher. It checks that toggling character
 * sets and the length stepper shape the generated password, and that turning every set off yields
 * no password but a toast. Every tap is followed by one AppHarness settle step, so the screen's
 * click handling has run before the next assertion.
 */
package com.welrolia.core.app

import com.welrolia.core.app.ui.main.ui.passwordgenerator.PasswordGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordGeneratorTest {

    @Test
    fun generatesPasswordOfChosenLengthFromChosenSets() {
        val activity = AppHarness.launchHome()
        AppHarness.homeButton(activity, R.id.password_generator_button).performClick()
        assertTrue(AppHarness.settleUntil(5) { AppHarness.destination(activity) == "passwordGenerator" })
        val b = (AppHarness.screen(activity) as PasswordGenerator).binding
        fun tap(view: android.view.View) = view.performClick().also { AppHarness.settle(1) }

        // Turning off symbols and lower case leaves digits and upper case. One minus press leaves
        // the length reading 7, and the password must match that length and contain only those two
        // sets.
        tap(b.layoutSymbol)
        tap(b.layoutLowerCase)
        tap(b.minus)
        tap(b.generate)
        assertEquals("7", b.numChar.text.toString())
        val password = b.generatedPassword.text.toString()
        assertEquals(7, password.length)
        assertTrue(password, password.all { it in '0'..'9' || it in 'A'..'Z' })

        // Turning off the two remaining sets leaves none chosen. Generate then empties the field
        // and shows the unable-to-generate toast instead.
        tap(b.layoutNumber)
        tap(b.layoutUpperCase)
        tap(b.generate)
        assertEquals("", b.generatedPassword.text.toString())
        assertEquals(activity.getString(R.string.unable_to_generate_password), ShadowToast.getTextOfLatestToast())
    }
}
