/*
 * The row tag that LLAskAdapter.getView creates; it holds only a reference to that adapter.
 */
package com.taltatra.rhhealth.util.adapterUtils;

final class ViewHolder
{
  final LLAskAdapter adapter;

  ViewHolder(LLAskAdapter adapter)
  {
    this.adapter = adapter;
  }
}
