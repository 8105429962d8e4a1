/*
 * Robolectric tests that open BirthdayE93 on a two-slot frame and use it as a user would: taps on
 * its stickerView, dialog buttons, faked results from A43 and A11, tab and strip clicks, and the
 * save button. Points are given in frame-image pixels and turned into view pixels by mapToImage.
 * The checks read a fresh rendering of the view, the hotspot list, started intents, toasts, and
 * the PNG written under dcim/ on external storage in a folder named after AppInfo.appName. Any
 * action that may start background work is followed by settle, which pumps the main looper until
 * no progress dialog shows.
 */
package com.quanedor.angelphotoframeshd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    // Two slots: the top one (1) and the bottom one (2).
    static final int FRAME = FrameDrawableIds.ids[1];
    /**
     * The activity under test, built anew by start before each test.
     */
    BirthdayE93 e;

    /**
     * Storage permissions are granted and AppInfo.appName is set before the activity is built, and
     * save reads its file back from the folder with that name. The intent carries type 339 and the
     * frame's drawable id.
     */
    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppInfo.appName = app.getString(R.string.app_name);
        e = Robolectric.buildActivity(BirthdayE93.class, new Intent().putExtra("type", 339).putExtra("frame", FRAME)).setup().get();
        settle();
    }

    @Test
    public void frameWithHotspotsOverWhiteAndStripChangesIt() {
        Bitmap frame = BitmapFactory.decodeResource(e.getResources(), FRAME);
        Bitmap b = render();
        // Frame pixel (2, 2), mapped into the view, must keep the frame's own colour, so the frame
        // is drawn on top.
        PointF corner = e.stickerView.mapToImage(size(), 2, 2);
        assertEquals(frame.getPixel(2, 2), b.getPixel((int) corner.x, (int) corner.y));
        PointF s = slot(2);
        // An empty slot shows the white default background.
        assertEquals(Color.WHITE, b.getPixel((int) s.x, (int) s.y + 35));
        assertEquals(2, e.stickerView.hotspots.size());
        pickPhoto(1, photo(Color.BLUE, Color.BLUE));
        // The strip holds one child per frame, each using its frame's drawable id as its view id,
        // so findViewById picks a frame directly.
        ViewGroup strip = (ViewGroup) e.findViewById(R.id.frameStrip);
        assertEquals(FrameDrawableIds.ids.length, strip.getChildCount());
        strip.findViewById(FrameDrawableIds.ids[4]).performClick();
        settle();
        // Changing frame rebuilds the hotspots for four slots and drops the photo picked into slot
        // 1.
        assertEquals(4, e.stickerView.hotspots.size());
        assertTrue(e.stickerView.getItems().isEmpty());
        // (150, 110) lies in a window of the first frame and on the border of the new one.
        PointF p = e.stickerView.mapToImage(size(), 150, 110);
        int border = BitmapFactory.decodeResource(e.getResources(), FrameDrawableIds.ids[4]).getPixel(150, 110);
        assertEquals(border, render().getPixel((int) p.x, (int) p.y));
    }

    /**
     * The photo goes into slot 2 only: slot 1 stays white, and hotspot index 1, which is slot 2's,
     * is disabled once the slot is filled.
     */
    @Test
    public void photoPickedThroughA43LandsInTheTappedSlot() {
        PointF c = pickPhoto(2, photo(Color.BLUE, Color.BLUE));
        Bitmap b = render();
        assertEquals(Color.BLUE, b.getPixel((int) c.x, (int) c.y));
        assertEquals(Color.WHITE, b.getPixel((int) slot(1).x, (int) slot(1).y + 35));
        assertTrue(((FrameHotspot) e.stickerView.hotspots.get(1)).disabled);
    }

    /**
     * The photo's left half is red and its right half blue, so the pixel 20 px left of the slot
     * centre is red until a flip turns it blue. Edit sends the active item's image path to A11
     * with request 101, and the path A11 returns replaces the picture.
     */
    @Test
    public void itemDialogFlipsEditsAndRemovesThePhoto() {
        PointF c = pickPhoto(1, photo(Color.RED, Color.BLUE));
        assertEquals(Color.RED, render().getPixel((int) c.x - 20, (int) c.y));
        itemDialog(c).findViewById(R.id.flipButton).performClick();
        settle();
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLUE, render().getPixel((int) c.x - 20, (int) c.y));

        itemDialog(c).findViewById(R.id.editButton).performClick();
        IntentForResult edit = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(A11.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(101, edit.requestCode);
        assertEquals(e.activeItem.getImagePath(), edit.intent.getStringExtra("inputpath"));
        // The returned path names an all-green photo, so the centre turns green.
        shadowOf(e).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo(Color.GREEN, Color.GREEN)));
        settle();
        assertEquals(Color.GREEN, render().getPixel((int) c.x, (int) c.y));

        itemDialog(c).findViewById(R.id.removeButton).performClick();
        // Removing the only item leaves the slot white again.
        assertEquals(Color.WHITE, render().getPixel((int) c.x, (int) c.y));
        assertTrue(e.stickerView.getItems().isEmpty());
    }

    /**
     * Option C fills the grid from EditorData.optionC; a tap on its first cell adds that sticker,
     * and a pixel from the sticker's middle must appear in the saved PNG.
     */
    @Test
    public void stickerOfACategoryIsSaved() {
        e.findViewById(R.id.stickersTab).performClick();
        e.findViewById(R.id.optionCButton).performClick();
        settle();
        assertSame(EditorData.optionC, e.stickerCategory);
        ((ViewGroup) e.findViewById(R.id.stickerGrid)).getChildAt(0).performClick();
        Bitmap sticker = BitmapFactory.decodeResource(e.getResources(), EditorData.optionC[0]);
        assertTrue(has(save(), sticker.getPixel(32, 32)));
    }

    /**
     * Colour button 1 opens a picker that ok confirms. The stroke runs 120 px across slot 2, 40 px
     * below its centre, with events 20 ms apart. It must show red, vanish on undo and come back on
     * redo.
     */
    @Test
    public void strokeUndoneRedoneAndSaved() {
        e.findViewById(R.id.drawTab).performClick();
        e.findViewById(R.id.drawToggle).performClick();
        ((SeekBar) e.findViewById(R.id.brushSizeBar)).setProgress(30);
        e.findViewById(R.id.color1Button).performClick();
        ok();
        PointF s = slot(2);
        float y = s.y + 40;
        touch(MotionEvent.ACTION_DOWN, s.x - 60, y, 0);
        touch(MotionEvent.ACTION_MOVE, s.x, y, 20);
        touch(MotionEvent.ACTION_MOVE, s.x + 60, y, 40);
        touch(MotionEvent.ACTION_UP, s.x + 60, y, 60);
        assertEquals(Color.RED, render().getPixel((int) s.x, (int) y));
        e.findViewById(R.id.undoButton).performClick();
        assertEquals(Color.WHITE, render().getPixel((int) s.x, (int) y));
        e.findViewById(R.id.redoButton).performClick();
        assertTrue(has(save(), Color.RED));
    }

    /**
     * A pattern fills the whole background: the saved picture holds the tile's corner colour and
     * not a single white pixel.
     */
    @Test
    public void backgroundPatternIsSaved() {
        e.findViewById(R.id.backgroundTab).performClick();
        // Strip children use their index as view id, so id 0 is the first pattern.
        e.findViewById(R.id.patternStrip).findViewById(0).performClick();
        Bitmap tile = BitmapFactory.decodeResource(e.getResources(), PatternResources.patternIds[0]);
        Bitmap saved = save();
        assertTrue(has(saved, tile.getPixel(0, 0)));
        assertFalse(has(saved, Color.WHITE));
    }

    /**
     * render starts from a transparent bitmap, so counting non-transparent pixels along the middle
     * row and column measures the frame's drawn extent. The PNG must have exactly that size,
     * contain the photo's blue and lack the hotspot mark's colour, and saving must open A25 and
     * finish the editor.
     */
    @Test
    public void saveWritesPngAndOpensA25() {
        pickPhoto(1, photo(Color.BLUE, Color.BLUE));
        // the saved picture is exactly the canvas's content: the frame's rectangle
        Bitmap shown = render();
        int width = 0, height = 0;
        for (int x = 0; x < shown.getWidth(); x++) if (shown.getPixel(x, shown.getHeight() / 2) != 0) width++;
        for (int y = 0; y < shown.getHeight(); y++) if (shown.getPixel(shown.getWidth() / 2, y) != 0) height++;
        Bitmap saved = save();
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        assertTrue(has(saved, Color.BLUE));
        assertFalse(has(saved, BitmapFactory.decodeResource(e.getResources(), R.drawable.hotspot).getPixel(24, 24)));
        assertEquals(A25.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
        assertTrue(e.isFinishing());
    }

    @Test
    public void rules() throws Exception {
        // the brush is never thinner than 10
        SeekBar bar = (SeekBar) e.findViewById(R.id.brushSizeBar);
        // Progress 3 is raised to the minimum of 10, both in the field and in the brush paint's
        // stroke width.
        bar.setProgress(3);
        assertEquals(10, e.brushSize);
        assertEquals(10f, e.stickerView.brushPaint.getStrokeWidth(), 0f);
        // color_2 is kept but not drawn with
        e.findViewById(R.id.color2Button).performClick();
        // Confirms the picker for colour 2; the choice is stored under color_2 in the "drawing"
        // preferences while the brush paint stays red.
        ok();
        assertTrue(e.getSharedPreferences("drawing", 0).contains("color_2"));
        assertEquals(Color.RED, e.stickerView.brushPaint.getColor());
        // the palette opens the colour picker for a plain background (it starts at red)
        int palette = 0;
        while (PatternResources.patternIds[palette] != R.drawable.palette) palette++;
        e.findViewById(R.id.patternStrip).findViewById(palette).performClick();
        ok();
        assertEquals(Color.RED, render().getPixel((int) slot(2).x, (int) slot(2).y + 35));
        // a cancelled pick leaves the slot free
        tap(slot(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.pickPhotoButton).performClick();
        IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        // A cancelled result with no data adds no item and leaves hotspot 0 enabled.
        shadowOf(e).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(e.stickerView.getItems().isEmpty());
        assertFalse(((FrameHotspot) e.stickerView.hotspots.get(0)).disabled);
        // so does a pick dialog closed with "Close", and its hotspot still asks for a photo
        tap(slot(1));
        Dialog pickDialog = ShadowDialog.getLatestDialog();
        pickDialog.findViewById(R.id.closePickButton).performClick();
        assertFalse(pickDialog.isShowing());
        assertTrue(e.stickerView.getItems().isEmpty());
        tap(slot(1));
        // A new dialog object is shown, and it again has a pick button.
        assertNotSame(pickDialog, ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pickPhotoButton));
        // a failed save leaves the editor open with its slot marks
        int mark = BitmapFactory.decodeResource(e.getResources(), R.drawable.hotspot).getPixel(24, 24);
        // With appName "blocked" and a plain file already sitting at dcim/blocked, the save fails.
        AppInfo.appName = "blocked";
        new File(Environment.getExternalStorageDirectory(), "dcim").mkdirs();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "dcim/blocked").createNewFile());
        e.findViewById(R.id.saveButton).performClick();
        settle();
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        // After the failed save the rendering still shows the slot marks.
        assertTrue(has(render(), mark));
    }

    // Taps the slot's hotspot, picks the photo through A43's result; returns the slot's centre.
    PointF pickPhoto(int number, String path) {
        render();
        PointF c = slot(number);
        tap(c);
        // A tap on an empty slot shows the pick dialog; its button starts A43 for request 105,
        // answered here with the file in the "path" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.pickPhotoButton).performClick();
        IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(A43.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(105, pick.requestCode);
        shadowOf(e).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        settle();
        return c;
    }

    /**
     * Taps an occupied slot and checks that the latest dialog is the item dialog, recognised by
     * its remove button.
     */
    Dialog itemDialog(PointF c) {
        tap(c);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d.findViewById(R.id.removeButton));
        return d;
    }

    Bitmap save() {
        e.findViewById(R.id.saveButton).performClick();
        settle();
        // Only names ending in .png count, and there must be exactly one, so each test can call
        // this once.
        File[] files = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppInfo.appName).listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(1, files.length);
        // A read error becomes an AssertionError, so the test fails at this point.
        try (FileInputStream in = new FileInputStream(files[0])) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Presses the positive button of the latest alert, such as the colour picker, then settles any
     * work it started.
     */
    void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * The current view size, which mapToImage needs to turn frame pixels into view pixels.
     */
    Point size() {
        return new Point(e.stickerView.getWidth(), e.stickerView.getHeight());
    }

    /**
     * Slot numbers start at 1, so slot(2) reads entry 1 of the frame's points, its centre in frame
     * pixels, and maps it into the view.
     */
    PointF slot(int number) {
        float[] p = new FramePointProvider().getPoints(FRAME)[number - 1];
        return e.stickerView.mapToImage(size(), p[0], p[1]);
    }

    /**
     * Starts from a transparent ARGB_8888 bitmap the size of the view, so any pixel the view
     * leaves undrawn stays 0.
     */
    Bitmap render() {
        Bitmap b = Bitmap.createBitmap(e.stickerView.getWidth(), e.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        e.stickerView.draw(new Canvas(b));
        return b;
    }

    /**
     * DOWN and UP 50 ms apart at one point, then settle for whatever the tap opens.
     */
    void tap(PointF p) {
        touch(MotionEvent.ACTION_DOWN, p.x, p.y, 0);
        touch(MotionEvent.ACTION_UP, p.x, p.y, 50);
        settle();
    }

    /**
     * Uptime of the last DOWN, used as the down time of every later event in that gesture.
     */
    long down;

    /**
     * after is the delay since that DOWN; dispatchTouchEvent sends the event through the view's
     * normal dispatch instead of straight to onTouchEvent.
     */
    void touch(int action, float x, float y, long after) {
        if (action == MotionEvent.ACTION_DOWN) down = SystemClock.uptimeMillis();
        e.stickerView.dispatchTouchEvent(MotionEvent.obtain(down, down + after, action, x, y, 0));
    }

    /**
     * Needs an exact ARGB match, so alpha must match as well; returns at the first match found.
     */
    static boolean has(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) == color) return true;
        return false;
    }

    // A 60x80 photo file, its left half one colour and its right half another.
    static String photo(int left, int right) {
        // Pixels with x below 30 get the left colour; PNG is lossless, so the colours come back
        // unchanged.
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++)
            for (int y = 0; y < 80; y++) b.setPixel(x, y, x < 30 ? left : right);
        try {
            File f = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getPath();
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    // Lets the tasks' background work and their posts run until no busy dialog shows.
    void settle() {
        // At most 500 rounds. Each round runs due main-looper work, and while a ProgressDialog
        // still shows it sleeps 10 ms so background threads can progress, about five seconds in
        // all before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            for (Dialog d : ShadowDialog.getShownDialogs()) busy |= d instanceof ProgressDialog && d.isShowing();
            if (!busy) return;
            try { Thread.sleep(10); } catch (InterruptedException ex) { throw new AssertionError(ex); }
        }
        fail("a task did not finish");
    }
}
