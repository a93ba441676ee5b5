package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.util.CustomDialog;

/**
 * Runs the delete once the user confirms the dialog for a clicked comment.
 */
final class DeleteCommentDialogClick implements
		CustomDialog.PositiveOnClick
{
  /**
   * Position as given by the list view, where the header row takes position zero.
   */
  final int position;
  final SNSCommentFragment fragment;

  DeleteCommentDialogClick(SNSCommentFragment fragment, int position)
  {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void onPositiveClick()
  {
    // The list position counts the header row, so the comment index is one less.
    SNSCommentFragment.deleteComment(this.fragment, this.fragment.comments.get(-1 + this.position).getId());
  }
}
