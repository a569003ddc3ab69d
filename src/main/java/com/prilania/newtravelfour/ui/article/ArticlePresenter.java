/*
 * Loading contract for the article screens: one article by id, or a list by type.
 */
package com.prilania.newtravelfour.ui.article;

import com.viterbi.common.base.IBasePresenter;

public interface ArticlePresenter extends IBasePresenter {
    void loadDetail(long id);

    void loadList(int type);
}
