/*
 * On subscription, looks up one article by the stored id through the shared database manager's
 * article DAO and emits it as a single item without signalling completion; a null result reaches
 * the observer as an error, since RxJava rejects null items.
 */
package com.prilania.newtravelfour.ui.article;

import com.viterbi.common.base.VTBApplication;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ArticleByIdSubscriber implements ObservableOnSubscribe<ArticleEntity> {

    final long id;

    ArticleByIdSubscriber(long id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<ArticleEntity> emitter) {
        ArticleEntity entity = DatabaseManager
                .getInstance(VTBApplication.getContext())
                .getArticleEntityDao()
                .queryById(this.id);
        emitter.onNext(entity);
    }
}
