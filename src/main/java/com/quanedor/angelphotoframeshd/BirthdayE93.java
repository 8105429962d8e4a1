/*
 * Runs the frame editor. onCreate puts the frame drawable from the "frame" extra into the
 * DrawingView with a white background behind it, and hands the view the hotspot image once the
 * view has a size. A tapped hotspot (onValuesChanged) lays an empty item over its slot and opens a
 * pick dialog; the path returned in onActivityResult is then loaded into that item by a task.
 * Tapped items open a remove, edit and flip dialog, and the text dialog, drawing controls and
 * pattern strip act on the same view. Saving draws the view without hotspots into a bitmap for
 * SaveCreationTask, after an interstitial if one has loaded.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quanedor.angelphotoframeshd.util.ImageLoader;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor: one frame (extra "frame", a frame drawable id) on the canvas, photos in its slots,
 * stickers, text, drawing and a background, saved as one picture.
 */
public class BirthdayE93 extends Activity implements FrameSelectCallback, IntPairCallback, ItemPickCallback {

    /**
     * Request code of the photo pick whose result fills the active slot in onActivityResult.
     */
    static final int PICK_PHOTO = 105;
    /**
     * Request code of a photo edit; its returned path goes to TextRenderTask.
     */
    static final int EDIT_PHOTO = 101;

    /**
     * The canvas view holding frame, background, photo items and drawing; the tools below act on
     * it.
     */
    DrawingView stickerView;
    // The text dialog
    EditText textInput;
    /**
     * These and the grids below are looked up again from the new dialog each time showTextDialog
     * runs, so they always point at the latest text dialog's views.
     */
    ImageButton keyboardButton, stickerButton, textureButton, fontButton, alignButton, applyButton;
    GridView stickerRecycler, textureRecycler, fontRecycler;
    View fontPanel;
    StickerAdapter stickerAdapter, toolOptions;
    TextureAdapter textureAdapter;
    FontAdapter fontAdapter;
    /**
     * Starts as EditorData.optionA, the same array toolOptions is first built with.
     */
    int[] stickerCategory = EditorData.optionA;
    /**
     * The text dialog last opened; null until showTextDialog runs.
     */
    Dialog inputDialog;
    /**
     * Reset to 1 together with centred gravity whenever the text dialog opens.
     */
    int alignMode = 1;
    /**
     * The colour the text dialog's background colour picker opens on.
     */
    int backgroundColor = Color.WHITE;
    // Drawing and background
    boolean isSecondaryColor;
    /**
     * Initial progress of the brush size bar.
     */
    int brushSize = 10;
    int selectedPatternId;
    // Flipping a photo: the tasks keep their file and bitmap here
    String tempPath;
    boolean saveSuccess;
    Bitmap flipSourceBitmap;
    LoadingDialog flipDialog;
    // The photo or sticker the last hotspot or item dialog was about
    StickerItem activeItem;

    /**
     * The 1-based number of the slot whose hotspot was tapped last; the hotspot disabled after a
     * pick is this minus one.
     */
    private int activeSlot;
    /**
     * The view's width and height at its first non-empty layout; it stays null until then and
     * keeps setup from running twice.
     */
    private Point anchor;
    /**
     * The "drawing" preferences, holding the two draw colours under color_1 and color_2.
     */
    private SharedPreferences prefs;
    private InterstitialAd interstitialAd;
    /**
     * Tool panels in the same order as the tab ids below, so tab i shows panels[i] and hides the
     * rest.
     */
    private View[] panels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);
        prefs = getSharedPreferences("drawing", MODE_PRIVATE);
        // Without the extra, the first frame of FrameDrawableIds.ids is used.
        final int frameId = getIntent().getIntExtra("frame", FrameDrawableIds.ids[0]);

        stickerView = (DrawingView) findViewById(R.id.stickerView);
        // The frame must be set before the background line below, because scaleToCanvas sizes the
        // background from the frame bitmap.
        stickerView.setPhotoBitmap(loadResourceBitmap(frameId));
        // A 1×1 white pixel tiled over the frame's size gives a plain white background.
        stickerView.setBackgroundBitmap(scaleToCanvas(createColorBitmap(Color.WHITE)));
        // The draw colour starts as the saved color_1, or red when none was saved.
        stickerView.setDrawColor(prefs.getInt("color_1", Color.RED));
        stickerView.setOnButtonClickListener(this);
        stickerView.setOnTapListener(this);
        // Decoded once here and kept by the layout listener until setup runs.
        final Bitmap hotspot = loadResourceBitmap(R.drawable.hotspot);
        // The hotspots are placed by the view's size, known once it is laid out.
        stickerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered and fires on every layout. The null check makes
                // setup run only once, and the size checks skip passes before the view has been
                // measured.
                if (anchor == null && stickerView.getWidth() > 0 && stickerView.getHeight() > 0) {
                    anchor = new Point(stickerView.getWidth(), stickerView.getHeight());
                    stickerView.setup(frameId, hotspot, anchor);
                    stickerView.invalidate();
                }
            }
        });

        // Fills the frame strip with thumbnails; this activity is passed as the callback, and
        // picks arrive in onFrameSelected.
        ThumbnailLoader.populateThumbnails(this, (LinearLayout) findViewById(R.id.frameStrip), this, 0);

        // Sticker categories
        toolOptions = new StickerAdapter(this, R.layout.a28, EditorData.optionA, this);
        ((GridView) findViewById(R.id.stickerGrid)).setAdapter(toolOptions);
        findViewById(R.id.optionAButton).setOnClickListener(new ToolOptionAClickListener(this));
        findViewById(R.id.optionBButton).setOnClickListener(new ToolOptionBClickListener(this));
        findViewById(R.id.optionCButton).setOnClickListener(new ToolOptionCClickListener(this));
        findViewById(R.id.optionDButton).setOnClickListener(new ToolOptionDClickListener(this));
        findViewById(R.id.optionEButton).setOnClickListener(new ToolOptionEClickListener(this));
        findViewById(R.id.optionFButton).setOnClickListener(new ToolOptionFClickListener(this));
        findViewById(R.id.optionGButton).setOnClickListener(new ToolOptionGClickListener(this));
        findViewById(R.id.optionHButton).setOnClickListener(new ToolOptionHClickListener(this));
        findViewById(R.id.optionIButton).setOnClickListener(new ToolOptionIClickListener(this));
        findViewById(R.id.optionJButton).setOnClickListener(new ToolOptionJClickListener(this));
        findViewById(R.id.optionKButton).setOnClickListener(new ToolOptionKClickListener(this));

        setUpDrawing();

        // Background patterns: a button's id is its index in patternIds
        LinearLayout patternStrip = (LinearLayout) findViewById(R.id.patternStrip);
        // Each pattern button is a square of the texture_view_size dimension.
        int size = (int) getResources().getDimension(R.dimen.texture_view_size);
        for (int i = 0; i < PatternResources.patternIds.length; i++) {
            ImageButton button = new ImageButton(this);
            button.setImageResource(PatternResources.patternIds[i]);
            button.setScaleType(ImageButton.ScaleType.CENTER_CROP);
            button.setId(i);
            button.setOnClickListener(new PaletteButtonClickListener(this));
            patternStrip.addView(button, new LinearLayout.LayoutParams(size, size));
        }

        // One tool panel at a time, chosen by the tab row
        panels = new View[]{findViewById(R.id.framePanel), findViewById(R.id.stickerPanel),
                findViewById(R.id.drawPanel), findViewById(R.id.backgroundPanel)};
        int[] tabs = {R.id.framesTab, R.id.stickersTab, R.id.drawTab, R.id.backgroundTab};
        for (int i = 0; i < tabs.length; i++) {
            // Captured as final so each tab's listener remembers its own panel.
            final View panel = panels[i];
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View p : panels) {
                        p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
        findViewById(R.id.textButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextDialog();
            }
        });

        // The ad starts loading at once; the save button checks isLoaded only when it is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.editor_interstitial_unit));
        interstitialAd.setAdListener(new AdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad's close saves; with no ad loaded the picture is saved at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    onAdDismissed();
                }
            }
        });
    }

    private void setUpDrawing() {
        ((ToggleButton) findViewById(R.id.drawToggle)).setOnCheckedChangeListener(
                new android.widget.CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                        // The toggle's state goes straight to the view's edit mode; no copy of it
                        // is kept here.
                        stickerView.setEditMode(checked);
                    }
                });
        SeekBar brushBar = (SeekBar) findViewById(R.id.brushSizeBar);
        // The bar starts at brushSize, which is 10.
        brushBar.setProgress(brushSize);
        brushBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        findViewById(R.id.color1Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here and set by the second colour button, before the picker opens; the
                // chosen colour arrives later in DrawColorListener.
                isSecondaryColor = false;
                // The picker opens on the saved color_1, or red if none was saved; false turns off
                // the library's alpha option.
                new AmbilWarnaDialog(BirthdayE93.this, prefs.getInt("color_1", Color.RED), false,
                        new DrawColorListener(BirthdayE93.this, prefs)).show();
            }
        });
        findViewById(R.id.color2Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSecondaryColor = true;
                new AmbilWarnaDialog(BirthdayE93.this, prefs.getInt("color_2", Color.BLUE), false,
                        new DrawColorListener(BirthdayE93.this, prefs)).show();
            }
        });
        findViewById(R.id.undoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerView.undo();
            }
        });
        findViewById(R.id.redoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerView.redo();
            }
        });
    }

    // Frames

    @Override
    public void onFrameSelected(int frameId) {
        // The id travels to the task as a string, and loadFrame parses it back.
        new LoadFrameTask(this).execute(String.valueOf(frameId));
    }

    /** Runs on LoadFrameTask's background thread: the frame of that drawable id replaces the current one. */
    void loadFrame(String frameId) {
        // Parsing takes back the value that String.valueOf made in onFrameSelected.
        int id = Integer.parseInt(frameId);
        Bitmap frame = loadResourceBitmap(id);
        // The photos belong to the old frame's slots.
        stickerView.removeBackgroundItems();
        stickerView.loadFrame(frame, id);
    }

    // Photos in slots

    /** A hotspot was tapped: an empty photo item is laid into its slot, and a photo is asked for. */
    @Override
    public void onValuesChanged(int frameId, int slotNumber) {
        // An empty item left by a pick dialog that was closed goes first.
        removeEmptyItem();
        // Slots are numbered from 1, and each holds centre x, centre y, width and height. For
        // example, {100, 200, 60, 80} gives corners (70, 160) and (130, 240) before mapToImage
        // converts them against anchor.
        float[] slot = new FramePointProvider().getPoints(frameId)[slotNumber - 1];
        PointF topLeft = stickerView.mapToImage(anchor, slot[0] - slot[2] / 2, slot[1] - slot[3] / 2);
        PointF bottomRight = stickerView.mapToImage(anchor, slot[0] + slot[2] / 2, slot[1] + slot[3] / 2);
        RectF rect = new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        // Math.max stops a very small slot from asking for a 0-pixel bitmap, which createBitmap
        // rejects.
        Bitmap empty = Bitmap.createBitmap(Math.max(1, (int) rect.width()), Math.max(1, (int) rect.height()),
                Bitmap.Config.ARGB_8888);
        // activeItem is set here so removeEmptyItem and the pick result know which item belongs to
        // this slot.
        activeItem = new StickerItem(empty, getResources());
        stickerView.addItem(activeItem);
        stickerView.applyToItem(this, rect, null);
        activeSlot = slotNumber;

        Dialog dialog = newDialog(R.layout.a10);
        dialog.findViewById(R.id.pickPhotoButton).setOnClickListener(new OpenSettingsClickListener(this, dialog));
        dialog.findViewById(R.id.closePickButton).setOnClickListener(new DialogCloseClickListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // path is null when the pick was cancelled, returned no intent or carried no "path" extra.
        String path = resultCode == RESULT_OK && data != null ? data.getStringExtra("path") : null;
        if (requestCode == PICK_PHOTO) {
            if (path != null) {
                // The photo loads on a task, while the slot's hotspot (0-based, hence minus one)
                // is switched off right away.
                new LoadPictureTask(this, path).execute();
                stickerView.disableHotspot(activeSlot - 1);
            } else {
                // A cancelled pick leaves the empty item, which is removed here.
                removeEmptyItem();
            }
        } else if (requestCode == EDIT_PHOTO && path != null) {
            // A cancelled or pathless edit changes nothing.
            new TextRenderTask(this, path).execute();
        }
    }

    /** No photo was picked: the slot's empty photo item goes and the slot stays free. */
    void removeEmptyItem() {
        // An item counts as empty only if it has no image path and isOnTop is false, so an item
        // holding a photo is never removed here.
        if (activeItem != null && !activeItem.isOnTop() && activeItem.getImagePath() == null) {
            stickerView.removeItem(activeItem);
        }
    }

    /** Runs on a task's background thread: the photo file, decoded at the canvas size, becomes the item's picture, fitted anew to position. */
    void loadPhotoIntoItem(String path, RectF position, StickerItem item) {
        Point size = getCanvasSize();
        // Decoded with the canvas size as the bounds, or the screen size before layout.
        Bitmap photo = ImageLoader.decodeBitmap(this, size.x, size.y, true, null, path);
        // A file that can't be decoded leaves the item as it was, still empty.
        if (photo == null) {
            return;
        }
        item.setBitmap(photo);
        item.setImagePath(path);
        item.load(getResources(), position);
    }

    // Item dialog

    @Override
    public void onItemPicked(Object item, TouchState state, int position) {
        // Only a StickerItem becomes activeItem; any other kind of item leaves the previous one in
        // place.
        if (item instanceof StickerItem) {
            activeItem = (StickerItem) item;
        }
        Dialog dialog = newDialog(R.layout.a12);
        dialog.findViewById(R.id.removeButton).setOnClickListener(new AddStickerClickListener(this, item, dialog));
        dialog.findViewById(R.id.editButton).setOnClickListener(new EditStickerClickListener(this, dialog, item));
        dialog.findViewById(R.id.flipButton).setOnClickListener(new SaveTextImageClickListener(this, dialog, item));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissClickListener(this, dialog));
        // Only a photo has a file to edit or flip.
        if (!(item instanceof StickerItem) || ((StickerItem) item).getImagePath() == null) {
            dialog.findViewById(R.id.editButton).setVisibility(View.GONE);
            dialog.findViewById(R.id.flipButton).setVisibility(View.GONE);
        }
        dialog.show();
    }

    static Bitmap flipBitmap(Bitmap source, FlipDirection direction) {
        Matrix matrix = new Matrix();
        // Aaadis mirrors left to right (x scaled by -1); any other value, null included, mirrors
        // top to bottom.
        if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1, 1);
        } else {
            matrix.preScale(1, -1);
        }
        // The matrix applies to the whole source, and filter true smooths the result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /** The canvas view's size; the screen's before it is laid out. */
    Point getCanvasSize() {
        if (stickerView.getWidth() > 0 && stickerView.getHeight() > 0) {
            return new Point(stickerView.getWidth(), stickerView.getHeight());
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    // Text dialog

    private void showTextDialog() {
        // A new dialog is built on every open, so earlier text, colours and opacity don't carry
        // over.
        inputDialog = newDialog(R.layout.a13);
        textInput = (EditText) inputDialog.findViewById(R.id.textInput);
        keyboardButton = (ImageButton) inputDialog.findViewById(R.id.keyboardButton);
        stickerButton = (ImageButton) inputDialog.findViewById(R.id.stickerButton);
        textureButton = (ImageButton) inputDialog.findViewById(R.id.textureButton);
        fontButton = (ImageButton) inputDialog.findViewById(R.id.fontButton);
        alignButton = (ImageButton) inputDialog.findViewById(R.id.alignButton);
        applyButton = (ImageButton) inputDialog.findViewById(R.id.applyButton);
        stickerRecycler = (GridView) inputDialog.findViewById(R.id.stickerRecycler);
        textureRecycler = (GridView) inputDialog.findViewById(R.id.textureRecycler);
        fontRecycler = (GridView) inputDialog.findViewById(R.id.fontRecycler);
        fontPanel = inputDialog.findViewById(R.id.fontPanel);
        alignMode = 1;
        textInput.setGravity(Gravity.CENTER);

        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        stickerButton.setOnClickListener(new StickerTabClickListener(this));
        textureButton.setOnClickListener(new TextureTabClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        applyButton.setOnClickListener(new ConfirmTextClickListener(this));
        textInput.setOnFocusChangeListener(new TextFocusChangeListener(this));
        inputDialog.findViewById(R.id.textColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AmbilWarnaDialog(BirthdayE93.this, textInput.getCurrentTextColor(), false,
                        new TextColorListener(BirthdayE93.this)).show();
            }
        });
        inputDialog.findViewById(R.id.backgroundColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AmbilWarnaDialog(BirthdayE93.this, backgroundColor, false,
                        new BackgroundColorListener(BirthdayE93.this)).show();
            }
        });
        ((SeekBar) inputDialog.findViewById(R.id.opacitySeekBar)).setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

        inputDialog.show();
        // Focus is asked for after show, when the field belongs to a shown window.
        textInput.requestFocus();
    }

    static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token picks the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A picture of the field as it shows: its text and paint (colour, shader, typeface), background and alignment. */
    static Bitmap createTextBitmap(EditText field) {
        // A field that was never laid out is measured unbounded and laid out at its natural size,
        // so the picture isn't empty.
        if (field.getWidth() == 0 || field.getHeight() == 0) {
            field.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            field.layout(0, 0, field.getMeasuredWidth(), field.getMeasuredHeight());
        }
        // At least 1×1, since createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, field.getWidth()), Math.max(1, field.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the scroll offset draws the part of the text scrolled into view rather than
        // its top.
        canvas.translate(-field.getScrollX(), -field.getScrollY());
        field.draw(canvas);
        return bitmap;
    }

    /** The field lost focus: typing ends. */
    void applyText() {
        hideKeyboard(this, textInput);
    }

    // Background

    /** A bitmap the size of the frame, covered with the tile repeated from its top left corner. */
    Bitmap scaleToCanvas(Bitmap tile) {
        Bitmap frame = stickerView.getPhotoBitmap();
        // The result has the frame bitmap's pixel size, so stickerView must already hold a frame.
        Bitmap canvasBitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // REPEAT in both axes tiles the bitmap, so a 1×1 tile from createColorBitmap fills the
        // rect with one colour.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(canvasBitmap).drawRect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight(), paint);
        return canvasBitmap;
    }

    Bitmap loadResourceBitmap(int drawableId) {
        // decodeResource scales by the resource's density, so the bitmap size can differ from the
        // file's pixel size.
        return BitmapFactory.decodeResource(getResources(), drawableId);
    }

    Bitmap createColorBitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    // Save

    /** The ad is gone (or there was none): the canvas, without hotspots, is saved. */
    void onAdDismissed() {
        // hideHotspots must be set before draw and cleared after it, or the hotspot markers would
        // end up in the saved picture or stay hidden on screen.
        stickerView.hideHotspots = true;
        // The picture has the view's on-screen size, not the frame bitmap's.
        Bitmap picture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(picture));
        stickerView.hideHotspots = false;
        new SaveCreationTask(this, this, picture).execute();
    }

    void finishEditing() {
        finish();
    }

    private Dialog newDialog(int layoutId) {
        Dialog dialog = new Dialog(this);
        // Window features must be requested before setContentView, so this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
