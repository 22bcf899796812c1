/*
 * Captures every argument of a course screen call and replays it each time the composer invokes
 * this function. Each field is set once in the constructor and read only in invoke, which wraps
 * the callback fields by method reference and passes them through together with the composer and
 * the recomputed changed bits.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import functions.Callback;
import functions.Callback2;
import functions.FourArgFunction;
import kotlin.jvm.functions.Function2;
import layout.HomeModifier;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Holds every argument of AssessmentHelper.showCourseScreen so the call can be replayed later.
 * Field order matches the parameter order of that call, so adding a parameter means updating the
 * fields, the constructor and the call together.
 */
public final class WordBookContentLambda implements Function2 {
    public final String title;
    public final v.l1_2 uiState;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String subtitle;
    public final String description;
    public final ArrayList tags;
    public final String hint;
    public final FourArgFunction onOpenItem;
    public final Callback onBack;
    public final Callback2 onRetry;
    public final Function2 onConfirm;
    public final Function2 onCancel;
    public final Callback2 onSelect;
    public final Callback onDownload;
    public final Callback onUpload;
    public final Callback onDelete;
    public final Callback onRename;
    public final Callback onShare;
    public final Callback onSave;
    public final Callback onExport;
    public final Callback2 onItemClick;
    public final CourseUiState player;
    public final Callback onPlay;
    /**
     * These are the changed-flag bits of the call being replayed; invoke derives the bits it
     * passes on from them.
     */
    public final int flags;

    public WordBookContentLambda(final String title, final v.l1_2 uiState,
                                 final List firstList, final List secondList, final List thirdList,
                                 final List fourthList, final List fifthList,
                                 final boolean showHeader, final boolean showFooter,
                                 final String subtitle, final String description,
                                 final ArrayList tags, final String hint,
                                 final FourArgFunction onOpenItem, final Callback onBack,
                                 final Callback2 onRetry, final Function2 onConfirm, final Function2 onCancel,
                                 final Callback2 onSelect, final Callback onDownload, final Callback onUpload,
                                 final Callback onDelete, final Callback onRename, final Callback onShare,
                                 final Callback onSave, final Callback onExport,
                                 final Callback2 onItemClick, final CourseUiState player,
                                 final Callback onPlay, final int flags) {
        this.title = title;
        this.uiState = uiState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.subtitle = subtitle;
        this.description = description;
        this.tags = tags;
        this.hint = hint;
        this.onOpenItem = onOpenItem;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDownload = onDownload;
        this.onUpload = onUpload;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onExport = onExport;
        this.onItemClick = onItemClick;
        this.player = player;
        this.onPlay = onPlay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument from the caller is only null-checked; the bits passed on come from
        // the flags field instead.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before conversion. For example, flags 0 becomes 1 and flags 6 becomes
        // 7 before changedFlags sees them.
        int changed2 = ComposerUtils.changedFlags(this.flags | 1);

        // Fields typed Callback, Callback2 or FourArgFunction are adapted with ::invoke to the
        // parameter types of showCourseScreen. onConfirm, onCancel, onItemClick, player and onPlay
        // are passed as they are. The argument order must match the field order described above.
        AssessmentHelper.showCourseScreen(this.title, this.uiState, this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList, this.showHeader, this.showFooter, this.subtitle, this.description, this.tags, this.hint, this.onOpenItem::invoke, this.onBack::invoke, this.onRetry::invoke, this.onConfirm, this.onCancel, this.onSelect::invoke, this.onDownload::invoke, this.onUpload::invoke, this.onDelete::invoke, this.onRename::invoke, this.onShare::invoke, this.onSave::invoke, this.onExport::invoke, this.onItemClick, this.player, this.onPlay, composer2, changed2);
        return Unit.INSTANCE;
    }
}
