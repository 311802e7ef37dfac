/*
 * Tests ContentActivity and ImageViewActivity against a local HttpServer that answers /picture.png
 * with a 200×100 PNG and every other path with 404. The intro page's data holds text plus two img
 * tags, so one page covers the loaded image, the failure toast and the tap-to-view link. Glide
 * loads on its own threads, so waitFor alternately advances the main looper and sleeps until a
 * condition holds. create builds the activity only as far as onCreate; open drives it to visible.
 */
package org.prirovik.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prirovik.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {

    private static HttpServer server;
    private static String picture;

    /** Serves a picture from this machine and names it, and a missing one, in the intro page's data. */
    @BeforeClass
    public static void serveIntroWithImages() throws Exception {
        // The size matters: the loaded drawable's bounds width is asserted as 200 later.
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system choose a free port, and the URLs below are built from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/picture.png");
            // A length of -1 sends the 404 with no body, so missing.png fails to load.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    png.writeTo(body);
                }
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        picture = base + "picture.png";
        File data = File.createTempFile("firestore", ".json");
        Files.write(data.toPath(), ("{\"appPages/introduction\": {\"title\": \"Intro\", \"content\": "
                + "\"<p>Text</p><img src='" + picture + "'><img src='" + base + "missing.png'>\"}}")
                .getBytes(StandardCharsets.UTF_8));
        // The app's repository reads this file when it loads its pages.
        System.setProperty("firestore.data", data.getPath());
    }

    @AfterClass
    public static void stopServing() {
        System.clearProperty("firestore.data");
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This runs up to 100 rounds of 50 ms of looper time and 50 ms of real sleep, about five
        // seconds of wall time. The final assert then fails the test if the condition is still
        // false.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ActivityController<ContentActivity> create(int id) {
        // Idling lets the app's page load finish, so the activity reads the intro built from the
        // served data.
        shadowOf(Looper.getMainLooper()).idle();
        // An earlier test's load would otherwise answer at once from Glide's memory.
        Glide.tearDown();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("id", id);
        // The activity stops after create, so a test can inspect the placeholder and the progress
        // bar before the activity starts.
        return Robolectric.buildActivity(ContentActivity.class, intent).create();
    }

    private static ContentActivity open(int id) {
        return create(id).start().postCreate(null).resume().visible().get();
    }

    @Test
    public void contentPageShowsItsTextUnderItsTitle() {
        ContentActivity activity = open(2);
        assertEquals(activity.getString(R.string.result_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(activity.getString(R.string.coming_soon),
                ((TextView) activity.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void imageReplacesThePlaceholderWhenLoaded() throws Exception {
        ActivityController<ContentActivity> controller = create(1);
        ContentActivity activity = controller.get();
        TextView content = activity.findViewById(R.id.tv_content);
        Drawable image = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0].getDrawable();
        // Level 0 is the state before loading. The test waits for level 1, at which point the
        // bounds match the served 200-pixel-wide picture.
        assertEquals(0, image.getLevel());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> image.getLevel() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        assertEquals(200, image.getBounds().width());
    }

    @Test
    public void imageThatFailsShowsUnableToLoad() throws Exception {
        ContentActivity activity = open(1);
        // The 404 for missing.png is what produces the unable_to_load toast.
        waitFor(() -> activity.getString(R.string.unable_to_load).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappedImageOpensTheImageViewer() throws Exception {
        ContentActivity activity = open(1);
        TextView content = activity.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first URLSpan wraps the first image. Its click starts ImageViewActivity with that
        // image's URL and the page title as extras.
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        link.onClick(content);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(picture, started.getStringExtra("Url"));
        assertEquals("Intro", started.getStringExtra("Title"));

        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, started).setup().get();
        assertEquals("Intro", ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
        ImageView imageView = viewer.findViewById(R.id.image_view);
        // The viewer loads through Glide too, so the test waits for a drawable. By then
        // onResourceReady has hidden the progress bar.
        waitFor(() -> imageView.getDrawable() != null);
        assertEquals(View.GONE, viewer.findViewById(R.id.progressbar).getVisibility());
        assertNotNull(imageView.getDrawable());
    }
}
