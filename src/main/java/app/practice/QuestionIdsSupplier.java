/*
 * Kind decides how items are read and how many ids are kept when the saved list is not used. Kind
 * 0 casts items to QuizItem, keeps at most 20 after shuffling, and reads item.word.id. Any other
 * kind casts items to app.learning2.Question, keeps every id, and shuffles the ids themselves.
 * Either way, the resulting list is passed to s0.p_2.v, and any Throwable raised along the way is
 * rethrown unchanged.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionIdsSupplier implements t6.a_2 {
    public final int kind;
    public final List items;
    public final JSONObject json;
    public final s0.a1_2 state;

    public QuestionIdsSupplier(JSONObject json, List items, s0.a1_2 state, int kind) {
        this.kind = kind;
        this.json = json;
        this.items = items;
        this.state = state;
    }

    // Uses the saved "question_ids" while the state is zero, otherwise builds a shuffled list from the items.
    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0:
                    {
                        JSONObject source;
                        ArrayList ids;
                        // A nonzero state or a null json both lead to the items branch. If json
                        // lacks a "question_ids" array, however, getJSONArray throws
                        // JSONException, and the catch below rethrows it.
                        if (state.g() == 0 && (source = this.json) != null) {
                            JSONArray jsonArray = source.getJSONArray("question_ids");
                            int length = jsonArray.length();
                            ids = new ArrayList<>(length);
                            for (int index = 0; index < length; index++) {
                                ids.add(jsonArray.getString(index));
                            }
                        } else {
                            List entries = this.items;
                            List shuffled = f6.m_2.g1(entries);
                            Collections.shuffle(shuffled);
                            // Picks min(20, size) entries. For example, 35 items give 20 ids, 8
                            // items give all 8, and an empty list gives no ids.
                            Iterable picked = f6.m_2.b1(shuffled, Math.min(20, entries.size()));
                            ids = new ArrayList<>(f6.n_2.x0(picked));
                            // Iterates picked, the truncated sequence, not entries. Every element
                            // must be a QuizItem, or the loop fails with ClassCastException.
                            for (QuizItem item : (Iterable<QuizItem>) picked) {
                                ids.add(item.word.id);
                            }
                        }
                        return s0.p_2.v(ids);
                    }
                default:
                    {
                        JSONObject source;
                        List ids;
                        if (state.g() == 0 && (source = this.json) != null) {
                            JSONArray jsonArray = source.getJSONArray("question_ids");
                            int length = jsonArray.length();
                            ArrayList parsed = new ArrayList<>(length);
                            ids = parsed;
                            for (int index = 0; index < length; index++) {
                                parsed.add(jsonArray.getString(index));
                            }
                        } else {
                            Iterable questions;
                            ArrayList collected = new ArrayList<>(f6.n_2.x0(questions = this.items));
                            for (app.learning2.Question question : (Iterable<app.learning2.Question>) questions) {
                                collected.add(question.id);
                            }
                            // Here the collected ids are shuffled, whereas kind 0 shuffles the
                            // items before picking. This branch also has no limit of 20.
                            ids = f6.m_2.g1(collected);
                            Collections.shuffle(ids);
                        }
                        return s0.p_2.v(ids);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this throw is never reached. It only lets
            // the method end without a return on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time because of erasure, so the
        // original Throwable propagates unchanged even if it is checked.
        throw (T) thrown;
    }
}
