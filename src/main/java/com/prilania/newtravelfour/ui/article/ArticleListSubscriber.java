/*
 * On subscription, asks the article DAO for the articles of the stored type and emits that result
 * once as a single list item without completing; an exception from the query reaches the observer
 * as an error.
 */
package com.prilania.newtravelfour.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newtravelfour.dao.DatabaseManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ArticleListSubscriber implements ObservableOnSubscribe {

    final int type;

    ArticleListSubscriber(int type) {
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onNext(DatabaseManager.getInstance(VTBApplication.getContext()).getArticleEntityDao().queryByType(this.type));
    }
}
