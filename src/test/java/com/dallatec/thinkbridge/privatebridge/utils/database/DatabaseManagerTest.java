package com.dallatec.thinkbridge.privatebridge.utils.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.DaoSession;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * greenDAO round trips through the app's own DatabaseManager ("contacts-db") and DaoSession.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagerTest {

    private DaoSession openSession() {
        return new DatabaseManager(RuntimeEnvironment.getApplication(), "contacts-db").getSession();
    }

    @Test
    public void myUserBeanIsInsertedQueriedAndUpdated() {
        DaoSession session = openSession();
        MyUserBeanDao dao = session.getMyUserBeanDao();
        dao.insertOrReplace(new MyUserBean(1L, "张三", "经理", "13800000000", "示例公司"));

        List<MyUserBean> users = dao.queryBuilder().where(MyUserBeanDao.Properties.Id.eq(1L)).build().list();
        assertEquals(1, users.size());
        assertEquals("13800000000", users.get(0).getPhone());

        MyUserBean user = users.get(0);
        user.setJob("总监");
        dao.update(user);
        session.clear();

        MyUserBean stored = dao.queryBuilder().where(MyUserBeanDao.Properties.Phone.eq("13800000000")).unique();
        assertEquals("总监", stored.getJob());
        assertEquals("示例公司", stored.getCompany_name());
    }

    @Test
    public void searchHistoryIsKeptPerTypeNewestFirst() {
        SearchNameBeanDao dao = openSession().getSearchNameBeanDao();
        dao.insertOrReplace(new SearchNameBean(null, "园区", "news"));
        dao.insertOrReplace(new SearchNameBean(null, "招标", "bidding"));
        dao.insertOrReplace(new SearchNameBean(null, "新能源", "news"));

        List<SearchNameBean> news = dao.queryBuilder().where(SearchNameBeanDao.Properties.Type.eq("news"))
                .orderDesc(SearchNameBeanDao.Properties.Id).build().list();
        assertEquals(2, news.size());
        assertEquals("新能源", news.get(0).getName());
        assertEquals("园区", news.get(1).getName());
    }
}
