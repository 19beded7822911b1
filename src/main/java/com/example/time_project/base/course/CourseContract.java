/*
 * Declares the course contract: a Presenter of void request methods, each taking a token, a few
 * Strings or a HashMap of parameters, typed through IBasePresenter to a View whose callbacks take
 * beans, lists of beans or plain Strings. Because the requests return nothing, the View methods
 * are the typed channel declared for their results. The parameter maps are raw HashMap<String,
 * Object>, so key names and value types are not checked at compile time.
 */
package com.example.time_project.base.course;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;

import java.util.HashMap;
import java.util.List;

public interface CourseContract {
    interface View extends IBaseView{
        void showRecord(List<RecordBean> recordBean);
        void showDelRecord(String data);
        /**
         * Unlike showRecord, this callback receives only a message String, not a bean.
         */
        void showstorageRecord(String msg);
        void showTeach(TeachBean recordBean);
        void sendToCommunitySuccess();
        void getPunchSuccess(String msg);
        void showDetail(DetailBean recordBean);
        void showRoleGroup(List<RoleGroupBean> recordBean);
        /**
         * This callback and showsaveDownloadUrl take the same List<SaveDowurlBean> type, so an
         * implementation can tell them apart only by which method was called.
         */
        void showDownloadUrl(List<SaveDowurlBean> recordBean);
        void showsaveDownloadUrl(List<SaveDowurlBean> recordBean);
        void showSelectCourse(SelecthomeDetailBean recordBean);
        void showDubList(List<DubListBean> recordBean);
        void showMonthList(List<MonthListBean> recordBean);
    }
    interface Presenter extends IBasePresenter<View>{
        void getRecord(HashMap<String, Object> params);
        void delRecord(String token,String recordId);
        /**
         * The recording is passed as a file path String, not as file contents.
         */
        void saveRecord(String token,String courseId,String dubCourseId,String filePath);
        /**
         * The watched time is a boxed Long, which may be null; unboxing it to
         * long would throw.
         */
        void storageRecord(String token,String type,String boxId,String courseId,Long time);
        void getTeach(String token);
        /**
         * The argument order is content, type, file, token, url, so the token comes fourth here
         * while most other requests take it first; all five are Strings, so a swapped argument
         * still compiles.
         */
        void sendToCommunity(String content,String type,String file,String token,String url);
        /**
         * Takes the same four Strings as storageRecord, in the same order, but without the time.
         */
        void getPunch(String token,String type,String boxId,String courseId);
        void getDetail(HashMap<String, Object> params);
        void getRoleGroup(HashMap<String, Object> params);
        void getDownloadUrl(String token);
        void getSaveDownloadUrl(HashMap<String,Object> params);
        void getSlectCourse(String token);
        void getDubList(String token);
        void getMonthList(String token);
    }
}
