/*
 * Callbacks the presenter invokes on the main thread: onData for one article, onListData for a
 * list with its requested type.
 */
package com.prilania.newtravelfour.ui.article;

import com.viterbi.common.base.IBaseView;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import java.util.List;

public interface ArticleView extends IBaseView {
    void onData(ArticleEntity articleEntity);

    void onListData(List<ArticleEntity> list, int type);
}
