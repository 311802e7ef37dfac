/*
 * Keeps an in-memory map from integer page id to ContentSection: loadPages fills it and getPage
 * reads from it. Each build function returns a section made from string resources or literals. Six
 * of them also start a Firestore read, and its listener later overwrites the same map key with a
 * section built from the fetched document or collection. Items point at other pages through their
 * first constructor argument, whose values match keys in the map; for example, the organization
 * item carries 5 and the organization list is stored under 5, while -1 matches no key. loadPages
 * must run before getPage, and a page read before its fetch completes shows the bundled content.
 */
package org.prirovik.pages

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import org.prirovik.R
import org.prirovik.model.ContentItem
import org.prirovik.model.ContentSection

// Builds and caches the app's content pages, keyed by page id
object PageRepository {

    /**
     * Shared by every build function and every listener. loadPages stores keys 0 to 19, and the
     * worker listener can add 20 and above. Nothing removes entries, so a later loadPages call
     * overwrites keys 0 to 19 but leaves any higher worker keys from earlier fetches in place.
     */
    private val pages = HashMap<Int, ContentSection>()

    /**
     * The !! throws NullPointerException when nothing is stored under pageId, for example before
     * loadPages has run, for -1, or for 20 and above when no fetch stored them. The same id can
     * return the bundled section first and the fetched one once its listener has written the key.
     */
    fun getPage(pageId: Int): ContentSection = pages[pageId]!!

    /**
     * Six builders each start a Firestore read before returning: intro, rules, magazine, syllabus,
     * organization and forms. So six reads are in flight when this returns, and each one may
     * overwrite its key at any later time.
     */
    fun loadPages(context: Context) {
        // Builds every page from bundled data; Firestore results replace some of them when they arrive

        pages[0] = buildHomePage(context)
        // Keys 0 to 6 match the first arguments used on the home page items, so each home item
        // resolves to one of these entries.
        pages[1] = buildIntroPage(context)
        // Nothing else writes key 2, so both result items on the home page lead to this
        // coming-soon section.
        pages[2] = buildResultsPage(context)
        pages[3] = buildSyllabusPage(context)
        pages[4] = buildRulesPage(context)
        // Besides returning page 5, buildOrganizationPage stores pages 7 to 18 through
        // addDetailPages before this assignment runs.
        pages[5] = buildOrganizationPage(context)
        // The magazine read is started here; MagazineListener replaces key 6 only if that read
        // succeeds.
        pages[6] = buildMagazinePage(context)
        // Fetched workers skip id 19, so this entry stays the forms page.
        pages[19] = buildFormsPage(context)

    }


    //    HOME PAGE
    private fun buildHomePage(context: Context): ContentSection {
        // Holds the home menu; each item's first argument is the key of the page it leads to.
        val items = ArrayList<ContentItem>(6)


        // Points at key 1, which holds the bundled intro text until IntroListener replaces it with
        // the fetched introduction.
        items.add(
            ContentItem(
                1, R.drawable.btn_intro,
                context.getString(R.string.intro_title), context.getString(R.string.intro_description)
            )
        )
        // Id 3 is the syllabus page, whose text SyllabusListener may replace from the syllabus
        // document.
        items.add(
            ContentItem(
                3, R.drawable.btn_nisab_taleem,
                context.getString(R.string.student_info), context.getString(R.string.student_info_description)
            )
        )
        // This item and the next both use id 2, so both open the same results section.
        items.add(
            ContentItem(
                2, R.drawable.btn_nataij_sms,
                context.getString(R.string.result_sms_title), context.getString(R.string.result_sms_description)
            )
        )
        items.add(
            ContentItem(
                2, R.drawable.btn_nataij_normal,
                context.getString(R.string.result_title), context.getString(R.string.result_description)
            )
        )
        // The trailing true is passed only on the rules, magazine, forms and organization items;
        // the other four items leave it out.
        items.add(
            ContentItem(
                4, R.drawable.btn_qawaed,
                context.getString(R.string.exams_rules_title), context.getString(R.string.exams_rules_description)
                , true
            )
        )
        items.add(
            ContentItem(
                6, R.drawable.btn_magzine,
                context.getString(R.string.monthly_magzine_title), context.getString(R.string.monthly_magzine_description)
                , true
            )
        )
        // Uses 19 because keys 7 to 18 are already taken by the organization detail pages.
        items.add(
            ContentItem(
                19, R.drawable.btn_form,
                context.getString(R.string.form_download_title), context.getString(R.string.form_download_description)
            , true
            )
        )
        // Id 5 is the organization list; its entries lead on to keys 7 and up.
        items.add(
            ContentItem(
                5,R.drawable.btn_workers,
                context.getString(R.string.organization_body_title),
                context.getString(R.string.organization_body_description),
                true
            )
        )

        // Home has an empty subtitle and null as third argument, like every section built in this
        // object.
        return ContentSection(context.getString(R.string.home), "", null, items)
    }

    /**
     * Replaces page 1 only when the read succeeded, the document exists and its data map is
     * non-null; in any other case the bundled intro stays. A singleton is enough because no
     * Context is needed: both title and text come from the document.
     */
    private object IntroListener : OnCompleteListener<DocumentSnapshot> {
        override fun onComplete(task: Task<DocumentSnapshot>) {
            if (task.isSuccessful) {
                val document = task.result
                // A missing introduction document still counts as a successful task, so exists()
                // is what separates "no document" from "document found".
                if (document.exists()) {
                    val data = document.data
                    if (data != null) {
                        val items = ArrayList<ContentItem>(1)
                        // getValue throws NoSuchElementException if the content or title field is
                        // absent, and the cast throws ClassCastException if the value is not a
                        // String. In either case page 1 is left as it was.
                        items.add(
                            ContentItem(-1, 0, "", data.getValue("content") as String, false)
                        )
                        // The fetched title replaces the intro_title resource as the section
                        // heading.
                        pages[1] = ContentSection(data.getValue("title") as String, "", null, items)
                    }
                }
            }
        }
    }

    /**
     * Follows the same checks as IntroListener, but reads the syllabus document and writes page 3.
     */
    private object SyllabusListener : OnCompleteListener<DocumentSnapshot> {
        override fun onComplete(task: Task<DocumentSnapshot>) {
            if (task.isSuccessful) {
                val document = task.result
                if (document.exists()) {
                    val data = document.data
                    if (data != null) {
                        val items = ArrayList<ContentItem>(1)
                        items.add(
                            ContentItem(-1, 0, "", data.getValue("content") as String, false)
                        )
                        // The syllabus heading also comes from the document, replacing the
                        // student_info resource.
                        pages[3] = ContentSection(data.getValue("title") as String, "", null, items)
                    }
                }

            }
        }
    }

    /**
     * Keeps a Context because the page heading still comes from a string resource; only the
     * subtitle and the single item come from the document.
     */
    private class RulesListener(val context : Context) : OnCompleteListener<DocumentSnapshot> {
        override fun onComplete(task: Task<DocumentSnapshot>) {
            if (task.isSuccessful) {
                val document = task.result
                if (document.exists()) {
                    val data = document.data
                    if (data != null) {
                        // The document's title names the item, and its content fills the last
                        // argument, the slot that buildRulesPage fills with a PDF link.
                        val items = listOf(
                            ContentItem(-1, 0,
                                data.getValue("title") as String,
                                "",
                                false, true,
                                data.getValue("content") as String)
                        )
                        // The document's note replaces the bundled pdf_note subtitle. If note,
                        // title or content is missing, getValue throws and page 4 keeps the
                        // bundled section.
                        pages[4] = ContentSection(context.getString(R.string.exams_rules_title),
                            data.getValue("note") as String,
                            null,
                            items
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts the rules read and returns the bundled one-link section at once, so page 4 has
     * content even if the read fails or never completes.
     */
    private fun buildRulesPage(context: Context) : ContentSection {
        FirebaseFirestore.getInstance().collection("appPages").document("rules")
            .get().addOnCompleteListener(RulesListener(context))
        return ContentSection(
            context.getString(R.string.exams_rules_title),
            context.getString(R.string.pdf_note),
            null,
            listOf(
                ContentItem(
                    -1, 0,
                    context.getString(R.string.exams_rules_title),
                    "",
                    false, true,
                    "http://www.exam-board.example/downloads/qawaid-zawabit.pdf"
                )
            )
        )
    }

    /**
     * Mirrors RulesListener for the magazine document and page 6, with the magazine title resource
     * as heading.
     */
    private class MagazineListener(val context: Context) : OnCompleteListener<DocumentSnapshot> {
        override fun onComplete(task: Task<DocumentSnapshot>) {
            if (task.isSuccessful) {
                val document = task.result
                if (document.exists()) {
                    val data = document.data
                    if (data != null) {
                        val items = listOf(
                            ContentItem(-1, 0,
                                data.getValue("title") as String,
                                "",
                                false, true,
                                data.getValue("content") as String)
                        )
                        // Title, link and note all come from the document, so one successful read
                        // replaces the whole bundled section.
                        pages[6] = ContentSection(context.getString(R.string.monthly_magzine_title),
                            data.getValue("note") as String,
                            null,
                            items)
                    }
                }
            }
        }
    }

    /**
     * Returns a bundled section for a single fixed issue, while the fetch started below may later
     * replace it with the document's title, link and note.
     */
    private fun buildMagazinePage(context: Context): ContentSection {

        FirebaseFirestore.getInstance().collection("appPages").document("magazine")
            .get().addOnCompleteListener(MagazineListener(context))


        // This fallback stays on page 6 whenever the read fails, the document is missing, or a
        // field is absent or not a String.
        return ContentSection(
            context.getString(R.string.monthly_magzine_title),
            context.getString(R.string.pdf_note),
            null,
            listOf(
                ContentItem(
                    -1, 0,
                    "\u0634\u0645\u0627\u0631\u06c1 \u0646\u0645\u0628\u063110 \u0634\u0648\u0627\u0644 \u0627\u0644\u0645\u06a9\u0631\u06451439\u06be \u062c\u0648\u0644\u0627\u0626\u06cc2018\u0621",
                    "",
                    false, true,
                    "http://www.exam-board.example/downloads/MonthlyRasala/10-shawal-1439.pdf"
                )
            )
        )
    }

    //    INTRODUCTION
    private fun buildIntroPage(context: Context) : ContentSection {
        // IntroListener is an object, so every call registers the same instance, and repeated
        // loadPages calls all write page 1 through it.
        FirebaseFirestore.getInstance().collection("appPages").document("introduction")
            .get().addOnCompleteListener(IntroListener)
        // Bundled text shown on page 1 until the fetch completes.
        val items = ArrayList<ContentItem>(1)
        items.add(ContentItem(-1, 0, "", context.getString(R.string.intro_details), false))
        return ContentSection(context.getString(R.string.intro_title), "", null, items)
    }

    private fun buildSyllabusPage(context : Context) : ContentSection {
        // Reads the syllabus document; SyllabusListener writes page 3 only on a successful read of
        // an existing document.
        FirebaseFirestore.getInstance().collection("appPages").document("syllabus")
            .get().addOnCompleteListener(SyllabusListener)
        val items = ArrayList<ContentItem>(1)
        // Bundled syllabus text, built the same way as the intro fallback.
        items.add(ContentItem(-1, 0, "", context.getString(R.string.student_info_details), false))
        return ContentSection(context.getString(R.string.student_info), "", null, items)
    }

//    EXAMS RESULT
    private fun buildResultsPage(context: Context): ContentSection {
        // No fetch is started here; this section is the only content ever stored under key 2.
        val items = ArrayList<ContentItem>(1)
        items.add(ContentItem(-1, 0, "", context.getString(R.string.coming_soon), false))
        return ContentSection(context.getString(R.string.result_title), "", null, items)
    }

    //ORGANIZATION BODY
    private class OrganizationListener(val context: Context) : OnCompleteListener<QuerySnapshot> {
        /**
         * Turns the workers collection into two things at once: the organization list on page 5
         * and one detail page per worker.
         */
        override fun onComplete(task: Task<QuerySnapshot>) {
            if (task.isSuccessful) {
                val querySnapshot = task.result
                // A failed read or an empty collection leaves the bundled list and bundled pages 7
                // to 18 untouched.
                if (!querySnapshot.isEmpty) {

                    // Fetched workers get page ids starting at 7
                    var index = 7
                    // One list item per fetched worker, in the title order returned by the query.
                    val items = ArrayList<ContentItem>(querySnapshot.size())
                    for (document in querySnapshot) {
                        // The item's id and the detail page's key are the same index, which is
                        // what links each list entry to its page.
                        items.add(ContentItem(index, 0, document["title"] as String, ""))
                        // Overwrites the bundled detail page under the same id. With 5 workers
                        // only keys 7 to 11 are replaced; keys 12 to 18 keep their bundled text,
                        // but no item on the new page 5 points at them.
                        pages[index] = ContentSection(
                            document["title"] as String, "", null,
                            listOf(
                                ContentItem(-1, 0, "", document["content"] as String)
                            )
                        )
                        // With 13 workers the ids run from 7 to 18, and index then reaches 19. The
                        // check below moves it to 20, so the thirteenth worker is stored under 20.
                        index ++
                        // Id 19 is the forms page, so the next worker takes 20.
                        if (index == 19) index ++
                    }
                    // Built after the loop, so page 5 is replaced in one assignment with the
                    // complete fetched list.
                    pages[5] = ContentSection(
                        context.getString(R.string.organization_body_title),
                        "",
                        null,
                        items
                    )
                }
            }
        }

    }
    /**
     * Starts the worker read, stores the bundled detail pages, and returns the bundled
     * twelve-entry list for page 5.
     */
    private fun buildOrganizationPage(context: Context): ContentSection {
        // Sorted by title ascending, so fetched ids follow title order rather than the bundled
        // order of ids 7 to 18.
        FirebaseFirestore.getInstance().collection("appPages").document("organizationBody").collection("workers")
            .orderBy("title", Query.Direction.ASCENDING).get().addOnCompleteListener(OrganizationListener(context))
        // Ids 7 to 18 here must match the keys written by addDetailPages, or the items would point
        // at missing pages and getPage would throw.
        val items = ArrayList<ContentItem>(12)
        items.add(ContentItem(7,0,context.getString(R.string.sador), ""))
        items.add(ContentItem(8,0,context.getString(R.string.naeb_sador), ""))
        items.add(ContentItem(9,0,context.getString(R.string.nazim_ala), ""))
        items.add(ContentItem(10,0,context.getString(R.string.markazi_nazim), ""))
        items.add(ContentItem(11,0,context.getString(R.string.sobae_nazim), ""))
        items.add(ContentItem(12,0,context.getString(R.string.nazim_daftar), ""))
        items.add(ContentItem(13,0,context.getString(R.string.Khazin), ""))
        items.add(ContentItem(14,0,context.getString(R.string.majlis_amla), ""))
        items.add(ContentItem(15,0,context.getString(R.string.masoleen), ""))
        items.add(ContentItem(16,0,context.getString(R.string.imtahani_kamate), ""))
        items.add(ContentItem(17,0,context.getString(R.string.nesab_kamate), ""))
        items.add(ContentItem(18,0,context.getString(R.string.imtahani_kamate_barae_hifz), ""))
        // Fills keys 7 to 18 as a side effect, before loadPages stores the returned list under 5.
        addDetailPages(context)

        // Heading comes from the same resource the fetched version uses, so only the entries
        // change when the fetch completes.
        return ContentSection(context.getString(R.string.organization_body_title), "", null, items)
    }


    // FORM DOWNLOAD
    private class FormsListener(val context: Context) : OnCompleteListener<QuerySnapshot> {
        /**
         * Unlike OrganizationListener, this gives every form the id -1 and creates no extra pages,
         * so only page 19 changes.
         */
        override fun onComplete(task: Task<QuerySnapshot>) {
            if (task.isSuccessful) {
                val querySnapshot = task.result
                // A failed read or an empty forms collection keeps the bundled list below.
                if (!querySnapshot.isEmpty) {

                    val items = ArrayList<ContentItem>(querySnapshot.size())
                    for (document in querySnapshot) {
                        // The document's content fills the link slot that the bundled forms fill
                        // with PDF addresses; a missing or non-String title or content throws and
                        // leaves page 19 unchanged.
                        items.add(ContentItem(-1,0,
                            document["title"] as String, "",
                            false, true,
                            document["content"] as String ))
                    }
                    // The fetched list replaces the bundled one as a whole, keeping the same
                    // heading and pdf_note subtitle.
                    pages[19] = ContentSection(
                        context.getString(R.string.form_download_title),
                        context.getString(R.string.pdf_note),
                        null,
                        items
                    )
                }
            }
        }

    }

    private fun buildFormsPage(context: Context) : ContentSection {
        // The fetch is sorted by title ascending, while the bundled list below keeps its own fixed
        // order.
        FirebaseFirestore.getInstance().collection("appPages").document("downloadableforms").collection("forms")
            .orderBy("title", Query.Direction.ASCENDING).get().addOnCompleteListener(FormsListener(context))
        // This fallback list is shown until the forms fetch replaces page 19. Every entry is a
        // link item with id -1, and some entries share the same link.
        val items = listOf(
            ContentItem(-1, 0, "نظر ثانی فارم", "",
            false, true,
            "http://www.exam-board.example/downloads/nazer_sani_form_1439.pdf"),
            ContentItem(-1, 0, "الحاق فارم", "",
                false, true,
                "http://www.exam-board.example/downloads/ilhaq_form.pdf"),
            ContentItem(-1, 0, "\u0645\u0639\u0627\u062f\u0644\u06c1 \u062f\u064a\u0646\u0649 \u0627\u0633\u0646\u0627\u062f \u0641\u0627\u0631\u0645 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/hec_form_M.pdf"
                ),
            ContentItem(-1, 0, "\u0645\u0639\u0627\u062f\u0644\u06c1 \u062f\u064a\u0646\u0649 \u0627\u0633\u0646\u0627\u062f \u0641\u0627\u0631\u0645 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/hec_form_F.pdf"
                ),
            ContentItem(-1, 0, "\u0631\u062c\u0633\u0679\u0631\u064a\u0634\u0646 \u0641\u0627\u0631\u0645 2005\u0621", "",
                false, true,
                "http://www.exam-board.example/downloads/reg_form_2005.pdf"
                ),
            ContentItem(-1, 0, "\u0631\u062c\u0633\u0679\u0631\u064a\u0634\u0646 \u0645\u062f\u0627\u0631\u0633 \u0645\u0639\u0627\u06c1\u062f\u06c1 2005\u0621", "",
                false, true,
                "http://www.exam-board.example/downloads/reg_madaris_agreement_2005.pdf"
                ),
            ContentItem(-1, 0, "\u0645\u06cc\u0679\u0631\u06a9 \u067e\u0627\u0633 \u0641\u0627\u0636\u0644\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_QF_M.pdf"
                ),
            ContentItem(-1, 0, "\u063a\u06cc\u0631 \u0645\u06cc\u0679\u0631\u06a9 \u0641\u0627\u0636\u0644\u0627\u062a \u0633\u0627\u0644 \u0627\u0648\u0644", "",
                false, true,
                "http://www.exam-board.example/downloads/D_QF_NM_p1.pdf"
                ),
            ContentItem(-1, 0, "\u063a\u06cc\u0631 \u0645\u06cc\u0679\u0631\u06a9 \u0641\u0627\u0636\u0644\u0627\u062a \u0633\u0627\u0644 \u062f\u0648\u0645", "",
                false, true,
                "http://www.exam-board.example/downloads/D_QF_NM_p2.pdf"
                ),
            ContentItem(-1, 0, "\u062a\u062d\u0641\u064a\u0638 \u0627\u0644\u0642\u0631\u0622\u0646 \u0627\u0644\u06a9\u0631\u064a\u0645 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M1.pdf"
                ),
            ContentItem(-1, 0, "\u062a\u062c\u0648\u064a\u062f \u0644\u0644\u062d\u0641\u0627\u0638 \u0648 \u0627\u0644\u062d\u0627\u0641\u0638\u0627\u062a \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_Hifz_tajveed.pdf"
                ),
            ContentItem(-1,0, "\u0644\u0644\u0639\u0644\u0645\u0627\u0621 \u0648 \u0627\u0644\u0639\u0627\u0644\u0645\u0627\u062a \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_tajveed_ulma.pdf"
                ),
            ContentItem(-1,0, "\u0645\u062a\u0648\u0633\u0637\u06c1 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M4.pdf"
                ),
            ContentItem(-1,0, "\u0631\u062c\u0633\u0679\u0631\u064a\u0634\u0646 \u0641\u0627\u0631\u0645 \u0639\u0627\u0645\u06c1 \u0633\u0627\u0644 \u0627\u0648\u0644 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/Reg_05.pdf"
                ),
            ContentItem(-1,0, "\u062b\u0627\u0646\u0648\u064a\u06c1 \u0639\u0627\u0645\u06c1 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M5.pdf"
                ),
            ContentItem(-1,0, "\u062b\u0627\u0646\u0648\u064a\u06c1 \u062e\u0627\u0635\u06c1 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M6.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u06cc\u06c1 \u0628\u0646\u06cc\u0646 \u0633\u0627\u0644 \u0627\u0648\u0644", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M7_1.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u06cc\u06c1 \u0628\u0646\u06cc\u0646 \u0633\u0627\u0644 \u062f\u0648\u0645", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M7_2.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627 \u0644\u0645\u064a\u06c1 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M9.pdf"
                ),
            ContentItem(-1,0, "\u0645\u0648\u0642\u0648\u0641 \u0639\u0644\u064a\u06c1 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M8.pdf"
                ),
            ContentItem(-1,0, "\u062f\u0631\u0627\u0633\u0627\u062a \u0633\u0627\u0644 \u0627\u0648\u0644 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M10.pdf"
                ),
            ContentItem(-1,0, "\u062f\u0631\u0627\u0633\u0627\u062a \u0633\u0627\u0644 \u062f\u0648\u0645 \u0628\u0646\u064a\u0646", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M11.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062d\u0641\u064a\u0638 \u0627\u0644\u0642\u0631\u0622\u0646 \u0627\u0644\u06a9\u0631\u064a\u0645 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F1.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062c\u0648\u064a\u062f \u0644\u0644\u062d\u0641\u0627\u0638 \u0648 \u0627\u0644\u062d\u0627\u0641\u0638\u0627\u062a \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_Hifz_tajveed.pdf"
                ),
            ContentItem(-1,0, "\u0644\u0644\u0639\u0644\u0645\u0627\u0621 \u0648 \u0627\u0644\u0639\u0627\u0644\u0645\u0627\u062a \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_tajveed_ulma.pdf"
                ),
            ContentItem(-1,0, "\u062e\u0627\u0635\u06c1 \u0628\u0646\u0627\u062a \u0633\u0627\u0644 \u0627\u0648\u0644", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F6_1.pdf"
                ),
            ContentItem(-1,0, "\u062e\u0627\u0635\u06c1 \u0628\u0646\u0627\u062a \u0633\u0627\u0644 \u062f\u0648\u0645", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F6_2.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u06cc\u06c1 \u0628\u0646\u0627\u062a \u0633\u0627\u0644 \u0627\u0648\u0644", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F7_1.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u06cc\u06c1 \u0628\u0646\u0627\u062a \u0633\u0627\u0644 \u062f\u0648\u0645", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F7_2.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u0645\u06cc\u06c1 \u0633\u0627\u0644 \u0627\u0648\u0644 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_F8.pdf"
                ),
            ContentItem(-1,0, "\u0639\u0627\u0644\u0645\u06cc\u06c1 \u0633\u0627\u0644 \u062f\u0648\u0645 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_QF08.pdf"
                ),
            ContentItem(-1,0, "\u062f\u0631\u0627\u0633\u0627\u062a \u0633\u0627\u0644 \u0627\u0648\u0644 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M10.pdf"
                ),
            ContentItem(-1,0, "\u062f\u0631\u0627\u0633\u0627\u062a \u0633\u0627\u0644 \u062f\u0648\u0645 \u0628\u0646\u0627\u062a", "",
                false, true,
                "http://www.exam-board.example/downloads/D_M11.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062d\u062a\u0627\u0646\u0649 \u0641\u0627\u0631\u0645 \u0627\u0633\u062a\u0645\u0627\u0631\u0629 \u0627\u0644\u0646\u062a\u064a\u062c\u06c1 \u062f\u0631\u062c\u06c1 \u0645\u062a\u0648\u0633\u0637\u06c1", "",
                false, true,
                "http://www.exam-board.example/downloads/TahtaniForm/Middle.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062d\u062a\u0627\u0646\u0649 \u0641\u0627\u0631\u0645 \u0627\u0633\u062a\u0645\u0627\u0631\u0629 \u0627\u0644\u0646\u062a\u064a\u062c\u06c1 \u062b\u0627\u0646\u0648\u064a\u06c1 \u0639\u0627\u0645\u06c1", "",
                false, true,
                "http://www.exam-board.example/downloads/TahtaniForm/Matric.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062d\u062a\u0627\u0646\u0649 \u0641\u0627\u0631\u0645 \u0627\u0633\u062a\u0645\u0627\u0631\u0629 \u0627\u0644\u0646\u062a\u064a\u062c\u06c1 \u062b\u0627\u0646\u0648\u064a\u06c1 \u062e\u0627\u0635\u06c1", "",
                false, true,
                "http://www.exam-board.example/downloads/TahtaniForm/F A.pdf"
                ),
            ContentItem(-1,0, "\u062a\u062d\u062a\u0627\u0646\u0649 \u0641\u0627\u0631\u0645 \u0627\u0633\u062a\u0645\u0627\u0631\u0629 \u0627\u0644\u0646\u062a\u064a\u062c\u06c1 \u0639\u0627\u0644\u064a\u06c1", "",
                false, true,
                "http://www.exam-board.example/downloads/TahtaniForm/B A.pdf"
                )
        )
        // Same heading and subtitle as FormsListener uses, so a successful fetch changes only the
        // entries.
        return ContentSection(
            context.getString(R.string.form_download_title),
            context.getString(R.string.pdf_note),
            null,
            items
        )
    }

    /**
     * Stores one bundled detail page for each organization item built in buildOrganizationPage.
     * Each page is titled with the same resource as its list entry and holds the matching details
     * string as its single item.
     */
    private fun addDetailPages(context: Context) {
        // Key 7 is the first worker id, which is also where OrganizationListener starts numbering
        // fetched workers.
        pages[7] = ContentSection(
            context.getString(R.string.sador), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.sador_details))
            )
        )
        pages[8] = ContentSection(
            context.getString(R.string.naeb_sador), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.naeb_sador_details))
            )
        )
        pages[9] = ContentSection(
            context.getString(R.string.nazim_ala), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.nazim_ala_details))
            )
        )
        pages[10] = ContentSection(
            context.getString(R.string.markazi_nazim), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.markazi_nazim_details))
            )
        )
        pages[11] = ContentSection(
            context.getString(R.string.sobae_nazim), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.sobae_nazim_details))
            )
        )
        pages[12] = ContentSection(
            context.getString(R.string.nazim_daftar), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.nazim_daftar_details))
            )
        )
        pages[13] = ContentSection(
            context.getString(R.string.Khazin), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.Khazin_details))
            )
        )
        pages[14] = ContentSection(
            context.getString(R.string.majlis_amla), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.majlis_amla_details))
            )
        )
        pages[15] = ContentSection(
            context.getString(R.string.masoleen), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.masoleen_details))
            )
        )
        pages[16] = ContentSection(
            context.getString(R.string.imtahani_kamate), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.imtahani_kamate_details))
            )
        )
        pages[17] = ContentSection(
            context.getString(R.string.nesab_kamate), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.nesab_kamate_details))
            )
        )
        // Key 18 is the last bundled detail page; 19 belongs to the forms page, which is why the
        // worker listener skips it.
        pages[18] = ContentSection(
            context.getString(R.string.imtahani_kamate_barae_hifz), "", null,
            listOf(
                ContentItem(-1, 0, "", context.getString(R.string.imtahani_kamate_barae_hifz_details))
            )
        )

    }

}
