/*
 * Runs one of four HTTP calls in a coroutine and turns the JSON data object of the reply into a
 * result, with mode choosing the call: 0 fetches the app bootstrap using parameter as installation
 * id, 1 fetches the student bootstrap and courses using parameter as bearer token, 2 deletes the
 * student avatar, and any other mode fetches the teacher contact. invoke has create copy
 * apiClient, parameter and mode onto a new instance bound to the given continuation, then runs
 * invokeSuspend on that copy. Any Throwable from the request or the parsing leaves invokeSuspend
 * unchanged.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.course.CourseDataKt;
import app.course2.CourseApi;
import app.exam.HeaderFunctionRef;
import app.json.JsonSetReader;
import app.practice.BiConsumerAdapter;
import app.learning3.ProtocolUtil;



import text.StringUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import k6.i_2;
import n7.HttpUrl;
import n7.Request;
import kotlin.jvm.functions.Function2;
import u6.Intrinsics;

public final class RemoteFetchContinuation extends i_2 implements Function2 {
   /**
    * Fixed at construction. It picks the branch in create and invokeSuspend, and any value other
    * than 0 to 2 ends up in the default branch.
    */
   public final int mode;
   public final ApiClient apiClient;
   public final String parameter;

   public RemoteFetchContinuation(ApiClient apiClient, String parameter, Continuation continuation, int mode) {
      // Arity two matches Function2. The first argument is the CoroutineScope and the second the
      // Continuation.
      super(2, continuation);
      this.mode = mode;
      this.apiClient = apiClient;
      this.parameter = parameter;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // All cases do the same thing, so mode affects the result only through the copy that create
      // makes. p2 is the continuation and p1 the scope, and the copy runs at once with Unit as its
      // resume value.
      switch (this.mode) {
         case 0:
            return ((RemoteFetchContinuation)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((RemoteFetchContinuation)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((RemoteFetchContinuation)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((RemoteFetchContinuation)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      // Copies keep apiClient and parameter. A mode outside 0 to 2 becomes 3, which invokeSuspend
      // also routes to its default branch.
      switch (this.mode) {
         case 0:
            return new RemoteFetchContinuation(this.apiClient, this.parameter, continuation, 0);
         case 1:
            return new RemoteFetchContinuation(this.apiClient, this.parameter, continuation, 1);
         case 2:
            return new RemoteFetchContinuation(this.apiClient, this.parameter, continuation, 2);
         default:
            return new RemoteFetchContinuation(this.apiClient, this.parameter, continuation, 3);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.mode) {
            case 0: {
               CourseDataKt.throwIfFailure(result);
               Request.Builder builder = new Request.Builder();
               // The base API path plus app/bootstrap is parsed, then rebuilt through newBuilder.
               // The platform, fixed version and installation_id pairs are passed to that builder,
               // and parameter supplies installation_id.
               String start = this.apiClient.buildApiUrl("app/bootstrap");
               HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
               AppReleasePolicy policy = null;
               urlBuilder.parse(null, start);
               HttpUrl.Builder end = urlBuilder.build().newBuilder();
               end.a("platform", "android");
               end.a("version", "1.0.185");
               end.a("installation_id", this.parameter);
               builder.url = end.build();
               builder.c("Accept", "application/json");
               builder.b();
               // This call goes through the main client. getJSONObject throws JSONException when
               // the reply has no data object, and that exception then leaves invokeSuspend.
               JSONObject data = this.apiClient.sendRequest(new Request(builder).r, this.apiClient.client).getJSONObject("data");
               JSONObject policyJson = data.optJSONObject("release_policy");
               // A missing release_policy leaves policy null. Inside it, optString turns absent
               // versions into empty strings and optBoolean turns absent flags into false, while
               // download_url and release_notes go through optStringOrNull.
               if (policyJson != null) {
                  String minimumVersion = policyJson.optString("minimum_version");
                  String recommendedVersion = policyJson.optString("recommended_version");
                  String latestVersion = policyJson.optString("latest_version");
                  boolean required = policyJson.optBoolean("update_required");
                  boolean recommended = policyJson.optBoolean("update_recommended");
                  boolean forced = policyJson.optBoolean("force_update");
                  String downloadUrl = ApiClient.optStringOrNull("download_url", policyJson);
                  String releaseNotes = ApiClient.optStringOrNull("release_notes", policyJson);
                  policy = new AppReleasePolicy(minimumVersion, recommendedVersion, latestVersion, required, recommended, forced, downloadUrl, releaseNotes);
               }

               JSONObject featureJson = data.optJSONObject("feature_flags");
               // An absent feature_flags object is replaced by an empty one, so flags becomes an
               // empty map rather than null.
               if (featureJson == null) {
                  featureJson = new JSONObject();
               }

               String serverTime = ApiClient.optStringOrNull("server_time", data);
               // The zone falls back to Asia/Shanghai when the key is absent or JSON null.
               String timezone = data.optString("timezone", "Asia/Shanghai");
               Iterator<String> keys = featureJson.keys();
               b7.k_2 sequence = b7.m_2.asSequence(keys);
               // LinkedHashMap keeps the flags in the order the keys iterator returned them.
               // Values are read with optBoolean, so {"a":true,"b":"yes"} gives a=true and
               // b=false.
               LinkedHashMap flags = new LinkedHashMap<>();
               for (Iterator iterator = ((b7.a_2)sequence).iterator(); iterator.hasNext();) {
                  Object key = iterator.next();
                  flags.put(key, featureJson.optBoolean((String)key));
               }

               return new AppBootstrapPayload(serverTime, timezone, policy, flags);
            }
            case 1: {
               CourseDataKt.throwIfFailure(result);
               Request.Builder builder = new Request.Builder();
               // The student bootstrap authenticates with parameter as a bearer token.
               builder.url(this.apiClient.buildApiUrl("student/bootstrap"));
               builder.c("Accept", "application/json");
               builder.c("Authorization", "Bearer " + this.parameter);
               // After Accept and Authorization, every entry from CourseApi.extraHeaders() is
               // applied through a reference to Request.Builder.header.
               Map headers = CourseApi.extraHeaders();
               HeaderFunctionRef headerRef = new HeaderFunctionRef(2, builder, Request.Builder.class, "header",
                     "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request$Builder;", 8, 8);
               headers.forEach(new BiConsumerAdapter(13, headerRef));
               builder.b();
               JSONObject data = this.apiClient.sendRequest(new Request(builder).r, this.apiClient.client).getJSONObject("data");
               JSONObject user = data.getJSONObject("user");
               // The id is read with get(...).toString(), so a numeric 42 and a string "42" both
               // become "42". name is required and throws when missing, while phone defaults to an
               // empty string.
               String userId = user.get("id").toString();
               String name = user.getString("name");
               String phone = user.optString("phone");
               String className = ApiClient.optStringOrNull("class_name", user);
               String campusName = ApiClient.optStringOrNull("campus_name", user);
               String expiresAt = ApiClient.optStringOrNull("expires_at", user);
               boolean userFlag = CourseApi.parseUserFlag(user);
               String avatarUrl = ApiClient.optStringOrNull("avatar_url", user);
               int avatarSeed = user.optInt("default_avatar_seed");
               String avatarUpdatedAt = ApiClient.optStringOrNull("avatar_updated_at", user);
               g6.b_2 gradeAccounts = AudioResolver.parseGradeAccounts(user.optJSONArray("grade_accounts"));
               StudentUser profile = new StudentUser(userId, name, phone, className, expiresAt, avatarUrl, avatarSeed,
                     avatarUpdatedAt, userFlag, campusName, gradeAccounts);
               JSONArray courses = data.getJSONArray("courses");
               g6.b_2 courseBuilder = CourseApi.newListBuilder();
               int length = courses.length();
               for (int index = 0; index < length; index++) {
                  // For each entry, authorization_id, manifest_url and the nested course with id
                  // and title are required. A missing one throws JSONException, and the whole
                  // bootstrap fails.
                  JSONObject entry = courses.getJSONObject(index);
                  JSONObject course = entry.getJSONObject("course");
                  String authorizationId = entry.get("authorization_id").toString();
                  String courseId = course.get("id").toString();
                  String title = course.getString("title");
                  String displayTitle = null;
                  // Kept only when the value is a JSON string, so JSON null or a number yields
                  // null.
                  Object displayValue = course.opt("display_title");
                  if (displayValue instanceof String) {
                     displayTitle = (String)displayValue;
                  }

                  String catalogName = ApiClient.optStringOrNull("catalog_name", course);
                  String versionLabel = ApiClient.optStringOrNull("version_label", course);
                  String publisher = ApiClient.optStringOrNull("publisher", course);
                  String grade = ApiClient.optStringOrNull("grade", course);
                  String semester = ApiClient.optStringOrNull("semester", course);
                  Integer publicationYear = ApiClient.optIntOrNull("publication_year", course);
                  int chapterCount = course.optInt("chapter_count");
                  // lesson_count falls back to chapter_count, and both fall back to 0. With only
                  // chapter_count 12 present, both counts are 12.
                  int lessonCount = course.optInt("lesson_count", course.optInt("chapter_count"));
                  // True only for the exact string LESSONS_ONLY_V1. Any other or missing
                  // learning_structure gives false.
                  boolean lessonsOnly = Intrinsics.areEqual(course.optString("learning_structure"), "LESSONS_ONLY_V1");
                  int wordCount = course.optInt("word_count");
                  String validFrom = ApiClient.optStringOrNull("valid_from", entry);
                  String validUntil = ApiClient.optStringOrNull("valid_until", entry);
                  String manifestUrl = entry.getString("manifest_url");
                  String coverUrl = ApiClient.optStringOrNull("cover_url", course);
                  String packageContract = ApiClient.optStringOrNull("package_contract", course);
                  String packagePublicationId = ApiClient.optStringOrNull("package_publication_id", course);
                  List courseItems = CourseDataKt.parseCompatiblePublicationIds(course);
                  String contentSha256 = ApiClient.optStringOrNull("content_sha256", course);
                  PrivateCourseCover cover = CoverParser.parse(course.optJSONObject("cover"));
                  // hasCover records that the cover key exists, even when its value is not an
                  // object and CoverParser.parse receives null.
                  boolean hasCover = course.has("cover");
                  Integer contentRevision = ApiClient.optIntOrNull("content_revision", course);
                  Integer publishedVersion = ApiClient.optIntOrNull("published_version", course);
                  CourseSummary authorizedCourse = new CourseSummary(authorizationId, courseId, title, catalogName,
                        versionLabel, publisher, grade, semester, publicationYear, chapterCount, wordCount, validFrom,
                        validUntil, manifestUrl, coverUrl, lessonCount, packageContract, packagePublicationId,
                        contentSha256, cover, hasCover, contentRevision, publishedVersion, displayTitle, courseItems,
                        lessonsOnly, 8388608);
                  // Entries with download_archive are rebuilt through withArchive, and the archive
                  // state is parsed against the course built just above.
                  if (entry.has("download_archive")) {
                     JSONObject archive = entry.getJSONObject("download_archive");
                     authorizedCourse = CourseSummary.withArchive(authorizedCourse,
                           CourseApi.parseArchiveState(archive, authorizedCourse));
                  }

                  courseBuilder.add(authorizedCourse);
               }

               // Courses keep the response order. authorization_hash is required even when no
               // eligibility block is present.
               g6.b_2 builtCourses = CourseApi.buildList(courseBuilder);
               String authorizationHash = data.getString("authorization_hash");
               List courseList = CourseApi.toCourseList(builtCourses);
               JSONObject eligibilityJson = data.optJSONObject("course_sync_eligibility");
               CourseSyncEligibility eligibility = null;
               // The eligibility block is optional, but when present every check below must pass.
               // The first failure passes "Failed requirement." to o and makes invokeSuspend
               // return null instead of a BootstrapPayload.
               if (eligibilityJson != null) {
                  // Only contract_version 1 with complete set to true is accepted. A missing key
                  // throws instead.
                  if (eligibilityJson.getInt("contract_version") != 1 || !eligibilityJson.getBoolean("complete")) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }

                  if (!Intrinsics.areEqual(eligibilityJson.getString("cancelled_task_policy"), "retain_local_history_stop_upload")) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }

                  // student_id must equal the user id from the same reply, and that id must not be
                  // blank.
                  String studentId = data.getJSONObject("user").get("id").toString();
                  String hash = data.getString("authorization_hash");
                  if (StringUtils.isBlank(studentId) || !Intrinsics.areEqual(eligibilityJson.getString("student_id"), studentId)) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }

                  // The hash must be exactly 64 lowercase hex characters and equal the
                  // authorization_hash inside the block.
                  Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                  if (!pattern.matcher(hash).matches() || !Intrinsics.areEqual(eligibilityJson.getString("authorization_hash"), hash)) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }

                  Set currentIds = JsonSetReader.readStringSet("current_authorization_ids", eligibilityJson);
                  Set cancelledIds = JsonSetReader.readStringSet("cancelled_authorization_ids", eligibilityJson);
                  JSONArray courseArray = data.getJSONArray("courses");
                  JSONArray unavailableArray = data.optJSONArray("unavailable_courses");
                  int courseCount = courseArray.length();
                  // The id list joins the authorization_ids of courses and then of
                  // unavailable_courses. A missing unavailable_courses array contributes nothing.
                  ArrayList authorizationIds = new ArrayList<>(courseCount);
                  for (int index = 0; index < courseCount; index++) {
                     authorizationIds.add(courseArray.getJSONObject(index).get("authorization_id").toString());
                  }

                  int unavailableCount;
                  if (unavailableArray != null) {
                     unavailableCount = unavailableArray.length();
                  } else {
                     unavailableCount = 0;
                  }

                  ArrayList unavailableIds = new ArrayList<>(unavailableCount);
                  for (int index = 0; index < unavailableCount; index++) {
                     unavailableIds.add(unavailableArray.getJSONObject(index).getString("authorization_id"));
                  }

                  ArrayList allIds = CollectionUtils.plus(authorizationIds, unavailableIds);
                  // A blank id anywhere fails the whole block.
                  for (int index = 0; index < allIds.size(); index++) {
                     if (StringUtils.isBlank((String)allIds.get(index))) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                     }
                  }

                  // The ids must be unique, equal current_authorization_ids as a set, and share
                  // nothing with cancelled_authorization_ids. With courses a1, a2 and unavailable
                  // a3, current must be exactly {a1, a2, a3}. A cancelled set of {a4} passes,
                  // while a cancelled {a2} or a repeated a1 fails.
                  if (allIds.size() != CollectionUtils.toSet(allIds).size()
                     || !currentIds.equals(CollectionUtils.toSet(allIds))
                     || !CollectionUtils.intersect((Iterable)currentIds, (Iterable)cancelledIds).isEmpty()) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     return null;
                  }

                  eligibility = new CourseSyncEligibility(studentId, hash, currentIds, cancelledIds);
               }

               // unavailable_courses is read again here to build UnavailableCourseSummary values,
               // apart from the checks above.
               Iterable unavailableJson = ApiClient.optObjectList("unavailable_courses", data);
               ArrayList unavailable = new ArrayList<>(f6.n_2.x0(unavailableJson));
               for (JSONObject item : (Iterable<JSONObject>)unavailableJson) {
                  String authorizationId = ApiClient.readString("authorization_id", item);
                  String courseId = ApiClient.readString("course_id", item);
                  String reason = ApiClient.readString("reason", item);
                  JSONArray capabilitiesJson = item.optJSONArray("required_capabilities");
                  List capabilities;
                  // Entries are trimmed and empty results are dropped, so ["  audio ", "", " "]
                  // yields [audio]. A missing array, or null from buildList, gives EmptyList.
                  if (capabilitiesJson != null) {
                     g6.b_2 capabilityBuilder = CourseApi.newListBuilder();
                     int capabilityCount = capabilitiesJson.length();
                     for (int index = 0; index < capabilityCount; index++) {
                        String capability = StringUtils.trim(capabilitiesJson.optString(index)).toString();
                        if (capability.length() > 0) {
                           capabilityBuilder.add(capability);
                        }
                     }

                     capabilities = CourseApi.buildList(capabilityBuilder);
                     if (capabilities == null) {
                        capabilities = EmptyList.INSTANCE;
                     }
                  } else {
                     capabilities = EmptyList.INSTANCE;
                  }

                  unavailable.add(new UnavailableCourseSummary(authorizationId, courseId, reason, capabilities));
               }

               return new BootstrapPayload(profile, authorizationHash, courseList, unavailable, eligibility);
            }
            case 2: {
               CourseDataKt.throwIfFailure(result);
               Request.Builder builder = new Request.Builder();
               builder.url(this.apiClient.buildApiUrl("student/avatar"));
               builder.c("Accept", "application/json");
               builder.c("Authorization", "Bearer " + this.parameter);
               // The key comes from System.nanoTime on each invokeSuspend run, so every copy made
               // by invoke sends a fresh key.
               builder.c("Idempotency-Key", "avatar-reset-" + System.nanoTime());
               // The reset is a DELETE carrying the n7.c0_2.a body, and the data object of the
               // reply goes to parseAvatarResponse.
               builder.method("DELETE", n7.c0_2.a);
               JSONObject data = this.apiClient.sendRequest(new Request(builder).r, this.apiClient.client).getJSONObject("data");
               return ApiClient.parseAvatarResponse(data);
            }
            default: {
               CourseDataKt.throwIfFailure(result);
               Request.Builder builder = new Request.Builder();
               // This URL is resolved against a fixed base rather than through buildApiUrl, and
               // the request adds Cache-Control no-store.
               builder.url = CourseApi.resolveUrl("https://www.service.example/api/v1/", "student/my-teacher");
               builder.c("Accept", "application/json");
               builder.c("Authorization", "Bearer " + this.parameter);
               builder.c("Cache-Control", "no-store");
               builder.b();
               // This branch sends through altClient, while the other three use client.
               JSONObject data = this.apiClient.sendRequest(new Request(builder).r, this.apiClient.altClient).getJSONObject("data");
               return ProtocolUtil.parseContact(data);
            }
         }
      } catch (Throwable thrown) {
         // The Throwable is rethrown as the same object, checked or not, so callers see the
         // original exception type rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
