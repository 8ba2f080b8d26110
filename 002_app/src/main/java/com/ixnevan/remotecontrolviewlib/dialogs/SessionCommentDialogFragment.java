/*
 * Shows a dialog where the user can add a comment to a session, and hands every action to a
 * CommentPresenter. Factory.create puts the sender into the arguments. onCreate reads it back,
 * builds the presenter, inflates the layout, and wires text edits and the two buttons to the
 * presenter. The presenter is attached in onStart and detached in onStop, so it reaches this view
 * only while the dialog is started. When the arguments or the sender are missing, onCreate
 * dismisses early and presenter stays null, which is why the lifecycle and click handlers check
 * for null.
 */
package com.ixnevan.remotecontrolviewlib.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;

import java.util.HashMap;

import o.CommentPresenter;
import o.CommentPresenterFactoryProvider;
import o.DialogManager;
import o.IdResources;
import o.LayoutResources;
import o.Logger;
import o.SessionSender;
import o.TextChangedListener;

public final class SessionCommentDialogFragment extends TVDialogFragment implements CommentPresenter.CommentView
{
    /**
     * Shared factory; callers build instances through Companion.create rather than the
     * constructor.
     */
    public static final Factory Companion = new Factory();

    public HashMap viewCache;
    /**
     * Null when onCreate bailed out before creating it.
     */
    public CommentPresenter presenter;

    @Override
    public void onStart()
    {
        super.onStart();
        CommentPresenter presenter = this.presenter;
        if(presenter != null)
        {
            // Gives the presenter this view, so it can call dismissDialog and other CommentView
            // methods while the dialog is started.
            presenter.attachView(this);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        CommentPresenter presenter = this.presenter;
        if(presenter != null)
        {
            presenter.detachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments == null)
        {
            Logger.warn("SessionCommentDialogFragment", "comment view without session guid");
            this.dismissDialog();
            return;
        }

        Parcelable parcelable = arguments.getParcelable("commentSessionSender");
        // The instanceof test yields null both for a missing key and for a parcelable of another
        // type, and both take the warning path below.
        SessionSender sender = parcelable instanceof SessionSender ? (SessionSender)parcelable : null;
        if (sender == null)
        {
            Logger.warn("SessionCommentDialogFragment", "comment view without valid sender");
            this.dismissDialog();
            return;
        }
        // Built from the hosting activity and the sender, so the comment is tied to that session's
        // sender.
        this.presenter = CommentPresenterFactoryProvider.getInstance().createPresenter(this.requireActivity(), sender);

        View view = LayoutInflater.from(requireContext()).inflate(LayoutResources.dialog_comment_session, null, false);

        this.setContentView(view);
        this.setContentCancelable(false);

        EditText editText = (EditText)view.findViewById(IdResources.commentSessionInputText);
        editText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence buffer, int start, int lengthBefore, int lengthAfter)
            {
                // No null check is needed here in practice: this listener is attached only after
                // presenter was assigned above, and no other shown code clears the field.
                CommentPresenter currentPresenter = SessionCommentDialogFragment.this.presenter;
                currentPresenter.updateComment(buffer.toString());
            }
        });
        TextView commentSessionDetailedText = (TextView)view.findViewById(IdResources.commentSessionTextDetailed);
        CommentPresenter currentPresenter = this.presenter;
        // Shows the presenter's text; without a presenter, setText(null) leaves the view empty.
        commentSessionDetailedText.setText(currentPresenter != null ? currentPresenter.getCommentText() : null);
        ((Button)view.findViewById(IdResources.buttonCommitComment)).setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View it) {
              CommentPresenter presenter = SessionCommentDialogFragment.this.presenter;
              if (presenter != null) {
                 presenter.commitComment();
              }

           }
        });
        ((Button)view.findViewById(IdResources.buttonNoComment)).setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View it) {
              CommentPresenter presenter = SessionCommentDialogFragment.this.presenter;
              if (presenter != null) {
                 presenter.skipComment();
              }

           }
        });
    }

    @Override
    public void dismissDialog()
    {
        // getDialog is null when no dialog exists for this fragment, and then the call does
        // nothing.
        Dialog dialog = this.getDialog();
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Empties the view cache together with the views it referred to.
        this.clearViewCache();
    }

    public void clearViewCache()
    {
        if (this.viewCache != null)
        {
            this.viewCache.clear();
        }
    }

    public static final class Factory
    {
        public Factory() {}

        /**
         * Each call takes a new dialog id. The sender is stored under the same key that onCreate
         * reads, so create is the path that yields a working dialog.
         */
        public final SessionCommentDialogFragment create(Parcelable sender)
        {
            DialogManager dialogManager = DialogManager.Companion.getInstance();
            Bundle arguments = TVDialogFragment.createArguments(dialogManager.newDialogId());

            arguments.putParcelable("commentSessionSender", sender);
            SessionCommentDialogFragment sessionCommentDialogFragment = new SessionCommentDialogFragment();
            sessionCommentDialogFragment.setArguments(arguments);
            return sessionCommentDialogFragment;
        }
    }
}
