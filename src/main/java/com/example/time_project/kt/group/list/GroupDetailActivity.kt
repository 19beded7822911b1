package com.example.time_project.kt.group.list

class GroupDetailActivity : androidx.appcompat.app.AppCompatActivity()
