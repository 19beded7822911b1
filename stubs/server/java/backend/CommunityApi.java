// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import backend.BackendServer.Endpoint;
import backend.BackendServer.Refusal;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.Store.Comment;
import backend.Store.Post;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Store.map;

/** Community posts (newest first, 10 a page), likes and comments. */
class CommunityApi {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    CommunityApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("community/getList", this::list);
        routes.put("community/click", this::click);
        routes.put("community/getComment", this::comments);
        routes.put("community/comment", this::comment);
        routes.put("community/storage", this::storage);
    }

    private Object list(Req req) {
        User user = req.user();
        List<Post> all = new ArrayList<>(store.posts);
        all.sort(Comparator.comparingInt((Post p) -> p.id).reversed());
        List<Object> data = new ArrayList<>();
        for (Post post : Store.page(all, req.page(), PAGE_SIZE)) {
            data.add(map("comment_count", post.comments.size(), "content", post.content,
                    "created_at", post.createdAt, "id", post.id, "touch_count", post.baseLikes + post.likers.size(),
                    "touch_flag", post.likers.contains(user.id) ? 1 : 0, "type", post.type,
                    "url", store.url(post.url), "user", store.person(post.userId), "user_id", post.userId));
        }
        return map("data", data, "page_count", Store.pageCount(all.size(), PAGE_SIZE));
    }

    private Post post(Req req) {
        Post post = store.post(req.integer("community", 0));
        if (post == null) {
            throw new Refusal(1001, "动态不存在或已删除");
        }
        return post;
    }

    /** status 1 likes the post, 2 takes the like back. */
    private Object click(Req req) {
        User user = req.user();
        Post post = post(req);
        String status = req.need("status");
        if ("1".equals(status)) {
            if (!post.likers.add(user.id)) {
                throw new Refusal(1002, "已经点过赞了");
            }
            return new Reply(null, "点赞成功");
        }
        if ("2".equals(status)) {
            if (!post.likers.remove(user.id)) {
                throw new Refusal(1002, "还没有点赞");
            }
            return new Reply(null, "已取消点赞");
        }
        throw new Refusal(1001, "参数错误：status");
    }

    private Object comments(Req req) {
        req.user();
        Post post = post(req);
        List<Comment> all = new ArrayList<>(post.comments);
        all.sort(Comparator.comparing((Comment c) -> c.createdAt).thenComparingInt(c -> c.id).reversed());
        List<Object> data = new ArrayList<>();
        for (Comment c : Store.page(all, req.page(), PAGE_SIZE)) {
            data.add(map("comment_id", c.id, "community_id", c.postId, "content", c.content,
                    "created_at", c.createdAt, "user", store.person(c.userId), "user_id", c.userId));
        }
        return map("data", data, "page_count", Store.pageCount(all.size(), PAGE_SIZE));
    }

    private Object comment(Req req) {
        User user = req.user();
        Post post = post(req);
        String content = req.str("content", "").trim();
        if (content.isEmpty()) {
            throw new Refusal(1001, "评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = store.newId();
        c.postId = post.id;
        c.userId = user.id;
        c.content = content;
        c.createdAt = Store.time(System.currentTimeMillis());
        post.comments.add(c);
        return new Reply(null, "评论成功");
    }

    /** A new post: type 1 an image, 2 a video (a shared dub); url is the media, or file when url is empty. */
    private Object storage(Req req) {
        User user = req.user();
        int type = req.integer("type", 0);
        String url = req.str("url", "").trim();
        if (url.isEmpty()) {
            url = req.str("file", "").trim();
        }
        if ((type != 1 && type != 2) || url.isEmpty()) {
            throw new Refusal(1001, "保存失败");
        }
        Post post = new Post();
        post.id = store.newId();
        post.userId = user.id;
        post.type = type;
        post.url = url;
        post.content = req.str("content", "").trim();
        post.createdAt = Store.time(System.currentTimeMillis());
        store.posts.add(post);
        return new Reply(null, "分享成功");
    }
}
