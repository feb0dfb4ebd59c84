/*
 * Tests MainActivity's base converter by driving its spinner, text entry and convert button
 * directly and checking result texts and toasts. Spinner positions 0 to 3 are decimal, binary,
 * octal and hexadecimal, as the expected results show. Helpers select a base, type a number and
 * click convert, then join the four result fields. The main looper is idled after setup and after
 * each selection, so queued selection callbacks run before any assertion.
 */
package elrabex.materialdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work, including the first selection callback whose "Decimal"
        // toast opensOnDecimal checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void select(int pos) {
        // setSelection only queues the item-selected callback, and idling delivers it, which is
        // when the fields get cleared.
        activity.baseMenu.setSelection(pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void convert(int pos, String number) {
        select(pos);
        activity.enterNumber.setText(number);
        activity.convButton.performClick();
    }

    /**
     * With all four fields empty this returns ",,,".
     */
    String results() {
        return activity.decimal.getText() + "," + activity.binary.getText() + ","
                + activity.octal.getText() + "," + activity.hexadecimal.getText();
    }

    @Test
    public void opensOnDecimal() {
        assertEquals("Decimal", activity.baseMenu.getSelectedItem().toString());
        assertEquals("Decimal", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.enterNumber.isEnabled() && activity.convButton.isEnabled());
        assertEquals(",,,", results());
    }

    @Test
    public void choosingABaseClearsTheFields() {
        convert(0, "12");
        activity.enterNumber.setText("34");
        select(3);
        assertEquals("Hexadecimal", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.enterNumber.getText().toString());
        assertEquals(",,,", results());
    }

    @Test
    public void convertsFromEachBase() {
        convert(0, "255");
        assertEquals("255,11111111,377,FF", results());
        assertEquals("Long press to copy", ShadowToast.getTextOfLatestToast());
        // The binary field echoes "0010" with its zeros, while the other bases give the converted
        // value 2.
        convert(1, "0010");
        assertEquals("2,0010,2,2", results());
        convert(2, "17");
        assertEquals("15,1111,17,F", results());
        // The hexadecimal field shows the entry uppercased with its leading zero, as "0FF".
        convert(3, "0ff");
        assertEquals("255,11111111,377,0FF", results());
    }

    @Test
    public void wrongEntryToastsAndClears() {
        // An empty entry is rejected with a toast.
        convert(0, "");
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        convert(1, "10");
        // The base is still binary from the convert call above, and "2" is not a binary digit.
        activity.enterNumber.setText("2");
        activity.convButton.performClick();
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.enterNumber.getText().toString());
        assertEquals(",,,", results());
    }

    @Test
    public void longPressCopiesAResult() {
        convert(0, "255");
        activity.hexadecimal.performLongClick();
        // Robolectric's clipboard keeps the clip set by the long press, so it can be read back
        // here.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
