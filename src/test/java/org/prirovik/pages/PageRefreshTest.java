/*
 * Points the repository at a JSON file through the "firestore.data" system property and checks how
 * fetched documents rewrite the bundled pages. Introduction, syllabus, rules and magazine replace
 * single pages. Worker documents become title-sorted entries of page 5, each linked to its own
 * page from 7 on. Form documents become document entries of page 19. Missing or malformed data
 * leaves the bundled resource text, and tests that change the property set it back to DATA's file
 * afterwards.
 */
package org.prirovik.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prirovik.R;
import org.prirovik.model.ContentItem;
import org.prirovik.model.ContentSection;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageRefreshTest {

    /**
     * Worker ids w1..w3 and form ids f1, f2 run opposite to title order, so the asserted orders
     * show entries are sorted by title, not by document id.
     */
    private static final String DATA = "{"
            + "'appPages/introduction': {'title': 'Intro title', 'content': 'Intro text'},"
            + "'appPages/syllabus': {'title': 'Syllabus title', 'content': 'Syllabus text'},"
            + "'appPages/rules': {'title': 'Rules 1440', 'content': 'http://docs/rules.pdf', 'note': 'Rules note'},"
            + "'appPages/magazine': {'title': 'Issue 11', 'content': 'http://docs/11.pdf', 'note': 'Magazine note'},"
            + "'appPages/organizationBody/workers/w1': {'title': 'C worker', 'content': 'C text'},"
            + "'appPages/organizationBody/workers/w2': {'title': 'A worker', 'content': 'A text'},"
            + "'appPages/organizationBody/workers/w3': {'title': 'B worker', 'content': 'B text'},"
            + "'appPages/downloadableforms/forms/f1': {'title': 'Form B', 'content': 'http://docs/b.pdf'},"
            + "'appPages/downloadableforms/forms/f2': {'title': 'Form A', 'content': 'http://docs/a.pdf'}"
            + "}";

    private static File data;

    /** The app reads this database when it starts. */
    @BeforeClass
    public static void storeDatabase() throws Exception {
        // The property is set in @BeforeClass, before any test's application is created, so the
        // first load of every test already finds this file.
        data = File.createTempFile("firestore", ".json");
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
    }

    @AfterClass
    public static void dropDatabase() {
        // Clearing it lets test classes that run afterwards fall back to the bundled pages.
        System.clearProperty("firestore.data");
    }

    private static ContentSection page(int id) {
        return PageRepository.INSTANCE.getPage(id);
    }

    private static String titles(ContentSection page) {
        StringBuilder titles = new StringBuilder();
        for (ContentItem item : page.getDataList()) {
            // Each entry becomes its title, then its target page id, then ';', for example "A
            // worker7;"; form entries carry -1.
            titles.append(item.getTitle()).append(item.getNextPageContentId()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void fetchedPagesReplaceTheBundledOnes() {
        // Idling the main looper lets the load begun at app start deliver its results before the
        // pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Intro title", page(1).getTitle());
        assertEquals("Intro text", page(1).getDataList().get(0).getDescription());
        assertEquals("Syllabus title", page(3).getTitle());
        assertEquals("Syllabus text", page(3).getDataList().get(0).getDescription());
        assertEquals("Rules note", page(4).getHeader());
        assertEquals("http://docs/rules.pdf", page(4).getDataList().get(0).getResUrl());
        assertEquals("Magazine note", page(6).getHeader());
        assertEquals("Issue 11", page(6).getDataList().get(0).getTitle());
        assertEquals("http://docs/11.pdf", page(6).getDataList().get(0).getResUrl());
        // Trace: sorted by title, w2 "A worker", w3 "B worker" and w1 "C worker" get pages 7, 8
        // and 9, so page 9 below is C worker's page.
        assertEquals("A worker7;B worker8;C worker9;", titles(page(5)));
        assertEquals("A text", page(7).getDataList().get(0).getDescription());
        assertEquals("C worker", page(9).getTitle());
        assertEquals("C text", page(9).getDataList().get(0).getDescription());
        // Form entries keep title order and carry -1, and the first one's resUrl is the document
        // link for the tap to open.
        assertEquals("Form A-1;Form B-1;", titles(page(19)));
        assertEquals("http://docs/a.pdf", page(19).getDataList().get(0).getResUrl());
    }

    @Test
    public void missingOrUnreadableDataLeavesTheBundledPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("firestore.data");
        // With no property, loadPages has nothing to read, and the pages match the resources
        // again, twelve bundled workers included.
        PageRepository.INSTANCE.loadPages(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.intro_title), page(1).getTitle());
        assertEquals(12, page(5).getDataList().size());

        File broken = File.createTempFile("firestore", ".json");
        // A lone "{" cannot be parsed, and the pages again show the bundled strings.
        Files.write(broken.toPath(), "{".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", broken.getPath());
        PageRepository.INSTANCE.loadPages(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.student_info), page(3).getTitle());
        assertEquals(app.getString(R.string.pdf_note), page(19).getHeader());
        assertEquals(app.getString(R.string.form_download_title), page(19).getTitle());
        // This restores DATA's file so the remaining tests in this class see the shared data.
        System.setProperty("firestore.data", data.getPath());
    }

    @Test
    public void thirteenWorkersLeaveTheFormsPage() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The file holds one form plus thirteen workers numbered 10 to 22, one more than the pages
        // 7 to 18.
        StringBuilder json = new StringBuilder("{'appPages/downloadableforms/forms/f1': {'title': 'Form A', 'content': 'http://docs/a.pdf'}");
        for (int i = 10; i < 23; i++) {
            json.append(",'appPages/organizationBody/workers/w").append(i)
                    .append("': {'title': 'Worker ").append(i).append("', 'content': 'Text'}");
        }
        File workers = File.createTempFile("firestore", ".json");
        Files.write(workers.toPath(), json.append('}').toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", workers.getPath());
        PageRepository.INSTANCE.loadPages(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Form A-1;", titles(page(19)));
        // Trace: the twelve workers sorted first take pages 7 to 18. The thirteenth skips 19,
        // which stays the forms page, and takes 20, so entry 12 points at 20 and page 20 is
        // "Worker 22".
        assertEquals(20, page(5).getDataList().get(12).getNextPageContentId());
        assertEquals("Worker 22", page(20).getTitle());
        System.setProperty("firestore.data", data.getPath());
    }
}
