/*
 * Robolectric tests of the text dialog in the BirthdayE93 editor, with native graphics so that
 * bitmaps hold real pixels. Before each test the editor starts with a type and frame extra, its
 * text button is clicked and the main looper is drained, so the dialog is showing. Tests call
 * idle() after each click that posts work or opens a dialog, then inspect the result. The helpers
 * drive the colour picker through its seek bars, fetch grid cells by position and scan bitmaps for
 * an exact colour.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDialogTest {
    /**
     * Rebuilt before each test; its fields expose the dialog's views and the sticker canvas.
     */
    BirthdayE93 e;

    @Before
    public void openTextDialog() {
        // The frame extra takes the second entry of FrameDrawableIds.ids, so that array needs at
        // least two entries.
        e = Robolectric.buildActivity(BirthdayE93.class,
                new Intent().putExtra("type", 339).putExtra("frame", FrameDrawableIds.ids[1])).setup().get();
        e.findViewById(R.id.textButton).performClick();
        idle();
    }

    @Test
    public void styledTextIsAppliedAsAStickerOnTheCanvas() {
        e.textInput.setText("Hello");
        // Showing the font tab and idling lays the font grid out, so cell() can find child 4.
        e.fontButton.performClick();
        idle();
        pick(R.id.textColorButton, Color.BLUE);
        pick(R.id.backgroundColorButton, Color.YELLOW);
        View font = cell(e.fontRecycler, 4);
        font.performClick();
        // The input must take the very Typeface object shown on the tapped cell's label, and
        // position 4 is expected to be bold.
        assertSame(((TextView) font.findViewById(R.id.style_label)).getTypeface(), e.textInput.getTypeface());
        assertTrue(e.textInput.getTypeface().isBold());
        // One tap sets left alignment, the first step of the cycle traced in
        // alignCyclesAndOpacityIsTheBackgroundsAlpha.
        e.alignButton.performClick();
        ToggleButton draw = (ToggleButton) e.findViewById(R.id.drawToggle);
        // Drawing is switched on before applying, so the check after apply shows that applying
        // switches it off.
        draw.performClick();
        e.applyButton.performClick();
        idle();
        // applying ends drawing, and the toggle says so; a tap turns it on again
        assertFalse(draw.isChecked());
        draw.performClick();
        // A down at (100, 100) and an up at (140, 100) 10 ms later make exactly one stroke.
        e.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        e.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 140, 100, 0));
        assertEquals(1, e.stickerView.strokes.size());

        assertFalse(e.inputDialog.isShowing());
        // The applied text is expected to be the last item added.
        StickerItem text = (StickerItem) e.stickerView.getItems().get(e.stickerView.getItems().size() - 1);
        assertTrue(text.isOnTop());
        Bitmap b = text.getBitmap();
        // Only exact colour matches are counted, so antialiased edge pixels of mixed colour fall
        // in no count.
        int blueLeft = 0, blueRight = 0, yellow = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++) {
                int c = b.getPixel(x, y);
                if (c == Color.BLUE && x < b.getWidth() / 2) blueLeft++;
                if (c == Color.BLUE && x >= b.getWidth() / 2) blueRight++;
                if (c == Color.YELLOW) yellow++;
            }
        // Left-aligned text: its pixels lie in the left half, over the chosen background.
        assertTrue(blueLeft > 0);
        assertEquals(0, blueRight);
        assertTrue(yellow > 0);
        // Draws the whole view into a bitmap of its size, to prove the yellow reaches what the
        // view renders and not only the item's own bitmap.
        Bitmap canvas = Bitmap.createBitmap(e.stickerView.getWidth(), e.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        e.stickerView.draw(new Canvas(canvas));
        assertTrue(has(canvas, Color.YELLOW));
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStaysOpen() {
        e.applyButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(e.inputDialog.isShowing());
        assertTrue(e.stickerView.getItems().isEmpty());
    }

    @Test
    public void eachTabShowsOnlyItsList() {
        // Parallel arrays: tab t must show list t and hide the other two, and the font panel shows
        // only with the font tab (t == 2).
        View[] tabs = {e.stickerButton, e.textureButton, e.fontButton};
        View[] lists = {e.stickerRecycler, e.textureRecycler, e.fontRecycler};
        for (int t = 0; t < tabs.length; t++) {
            tabs[t].performClick();
            for (int l = 0; l < lists.length; l++)
                assertEquals(t == l, lists[l].getVisibility() == View.VISIBLE);
            assertEquals(t == 2, e.fontPanel.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void alignCyclesAndOpacityIsTheBackgroundsAlpha() {
        // Four taps give left, right, centre and left again, so the cycle has three states.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int g : gravities) {
            e.alignButton.performClick();
            assertEquals(g, e.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        // Red is picked first, so the opacity bar can only change the alpha of 0xFF0000.
        pick(R.id.backgroundColorButton, Color.RED);
        ((SeekBar) e.inputDialog.findViewById(R.id.opacitySeekBar)).setProgress(128);
        // Progress 128 is 0x80, so the background becomes 0x80 alpha over red: 0x80FF0000.
        assertEquals(0x80FF0000, ((ColorDrawable) e.textInput.getBackground()).getColor());
    }

    @Test
    public void textureTapPaintsTheTextAndStickerTapAddsATopItem() {
        e.textInput.setText("WWW");
        e.textInput.setTextColor(Color.BLACK); // opaque: the tile shows at the text colour's alpha
        e.textureButton.performClick();
        idle();
        // Cell 0 is expected to be the texture decoded from EditorData.styleItems[0]; that tile's
        // top-left pixel must then appear in the rendered text.
        cell(e.textureRecycler, 0).performClick();
        Bitmap texture = BitmapFactory.decodeResource(e.getResources(), EditorData.styleItems[0]);
        assertTrue(has(BirthdayE93.createTextBitmap(e.textInput), texture.getPixel(0, 0)));

        // This is expected to select the sticker set EditorData.optionE, so sticker cell 1 matches
        // optionE[1] below.
        e.findViewById(R.id.optionEButton).performClick();
        e.stickerButton.performClick();
        idle();
        cell(e.stickerRecycler, 1).performClick();
        assertFalse(e.inputDialog.isShowing());
        // Nothing was applied earlier in this test, so the picked sticker is item 0.
        StickerItem s = (StickerItem) e.stickerView.getItems().get(0);
        assertTrue(s.isOnTop());
        Bitmap sticker = BitmapFactory.decodeResource(e.getResources(), EditorData.optionE[1]);
        // One pixel at (32, 32) is compared, so the sticker image must be at least 33 px in each
        // direction.
        assertEquals(sticker.getPixel(32, 32), s.getBitmap().getPixel(32, 32));
    }

    /**
     * The first three bars found are taken as red, green and blue. That matches the picker built
     * without alpha, whose bars run red, green, blue; an alpha bar would shift every channel by
     * one.
     */
    void pick(int button, int color) {
        e.inputDialog.findViewById(button).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<SeekBar> bars = new ArrayList<>();
        bars(d.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(Color.red(color));
        bars.get(1).setProgress(Color.green(color));
        bars.get(2).setProgress(Color.blue(color));
        // OK hands the colour built from the bars to the picker's listener, and idle() lets the
        // dialog close.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first in child order, so bars come out top to bottom as they were added to a vertical
     * layout.
     */
    static void bars(View v, List<SeekBar> out) {
        if (v instanceof SeekBar) out.add((SeekBar) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bars(((ViewGroup) v).getChildAt(i), out);
    }

    static View cell(GridView grid, int position) {
        // getChildAt counts only the rows laid out from the first visible position, so the
        // position is shifted by that; an item off screen gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /**
     * Stops at the first pixel whose ARGB value matches exactly.
     */
    static boolean has(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) == color) return true;
        return false;
    }

    static void idle() {
        // Runs every task queued on the main looper, so clicks that post work or open dialogs take
        // effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
